/*
 * Wraps a stream so that IOExceptions from read and skip are stored instead of thrown; those calls
 * then return -1 or 0, and the caller checks getException afterward. Instances are recycled
 * through a static, lock-guarded queue: obtain takes one or creates it, and release clears its
 * state and queues it again. Other calls, including close, mark and reset, pass straight through
 * and can still throw.
 */
package app.cache.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public class ExceptionCatchingInputStream extends InputStream {

    /**
     * Shared by all threads, and every access happens inside synchronized (pool).
     */
    private static final Queue<ExceptionCatchingInputStream> pool = Util.newQueue(0);

    private InputStream wrapped;
    /**
     * Set by the last failing read or skip and kept until release, so a later successful read does
     * not clear it.
     */
    private IOException exception;

    ExceptionCatchingInputStream() {
        // Do nothing.
    }

    public static ExceptionCatchingInputStream obtain(InputStream toWrap) {
        ExceptionCatchingInputStream result;
        synchronized (pool) {
            result = pool.poll();
        }

        if (result == null) {
            result = new ExceptionCatchingInputStream();
        }
        result.setWrapped(toWrap);
        return result;
    }

    public IOException getException() {
        return exception;
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    /**
     * After release the wrapped stream is null, so the instance must not be used again until
     * obtain hands it out. release does not close the wrapped stream.
     */
    public void release() {
        exception = null;
        wrapped = null;
        synchronized (pool) {
            pool.offer(this);
        }
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    void setWrapped(InputStream toWrap) {
        wrapped = toWrap;
    }

    @Override
    public void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() throws IOException {
        int result = -1;
        try {
            result = wrapped.read();
        } catch (IOException e) {
            // A failed read returns -1, which looks the same as end of stream; getException tells
            // the two apart.
            exception = e;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        int result = -1;
        try {
            result = wrapped.read(buffer);
        } catch (IOException e) {
            exception = e;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int result = -1;
        try {
            result = wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
        }
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long result = 0;
        try {
            result = wrapped.skip(byteCount);
        } catch (IOException e) {
            // On failure, skip reports 0 bytes skipped.
            exception = e;
        }
        return result;
    }
}

/*
 * Wraps a stream and counts the bytes consumed, so that reaching end of stream before
 * expectedLength bytes raises an IOException instead of looking like a normal end. wrap is the
 * public way to build one, and every read path routes its count through onBytesRead.
 */
package app.cache.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ContentLengthInputStream extends FilterInputStream {

    private final long expectedLength;

    private int bytesRead;

    ContentLengthInputStream(InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    /**
     * At end of stream (read is -1) it throws if fewer than expectedLength bytes were counted. For
     * example, expecting 100 and hitting the end after 60 gives "expected: 100, but read: 60".
     * Reading past the expected length is not checked.
     */
    private int onBytesRead(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException("Failed to read all expected data"
                    + ", expected: " + expectedLength
                    + ", but read: " + bytesRead);
        }
        return read;
    }

    public static InputStream wrap(InputStream other, long contentLength) {
        return new ContentLengthInputStream(other, contentLength);
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the remaining expected bytes and what the source reports: expected
        // 100, read 40 and a source reporting 10 gives 60.
        return (int) Math.max(expectedLength - bytesRead, super.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int read = super.read();
        // Maps the single-byte result to a count of 1, or to -1 at the end so that the
        // end-of-stream check runs.
        onBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0 /*offset*/, b.length /*length*/);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int read = super.read(buffer, byteOffset, byteCount);
        return onBytesRead(read);
    }
}

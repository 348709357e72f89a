/*
 * Caps reads after mark at the readLimit passed to mark. availableBytes counts the bytes still
 * allowed, and once it reaches zero, read and skip return -1 as if the stream had ended, until
 * reset lifts the cap. Integer.MIN_VALUE in availableBytes means no mark is active.
 */
package app.cache.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MarkEnforcingInputStream extends FilterInputStream {
    private int availableBytes = Integer.MIN_VALUE;

    public MarkEnforcingInputStream(InputStream in) {
        super(in);
    }

    /**
     * Turns a requested count into what may be read: -1 once the budget is spent, the request
     * unchanged when no mark is set, otherwise the smaller of the two. A budget of 3 and a request
     * of 8 give 3.
     */
    private long getAvailableWithMark(long byteCount) {
        if (availableBytes == 0) {
            return -1;
        } else if (availableBytes == Integer.MIN_VALUE) {
            return byteCount;
        } else {
             return byteCount > availableBytes ? availableBytes : byteCount;
        }
    }

    private void updateAvailableBytes(long readCount) {
        // No limit is set, we can continue
        if (availableBytes == Integer.MIN_VALUE) {
            return;
        }
        // a count of -1 means nothing was read
        if (readCount != -1) {
            availableBytes -= readCount;
        }
    }

    @Override
    public int available() throws IOException {
        return availableBytes == Integer.MIN_VALUE
                ? super.available()
                : Math.min(availableBytes, super.available());
    }

    @Override
    public void mark(int readLimit) {
        super.mark(readLimit);
        // The budget starts at readLimit, so after mark(5) a read of 8 returns at most 5 bytes and
        // the next read returns -1.
        availableBytes = readLimit;
    }

    @Override
    public int read() throws IOException {
        if (getAvailableWithMark(1) == -1) {
            return -1;
        }
        int result = super.read();
        updateAvailableBytes(1);
        return result;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int availableCount = (int) getAvailableWithMark(byteCount);
        if (availableCount == -1) {
            return -1;
        }
        int readCount = super.read(buffer, byteOffset, availableCount);
        updateAvailableBytes(readCount);
        return readCount;
    }

    @Override
    public void reset() throws IOException {
        super.reset();
        // Setting Integer.MIN_VALUE removes the cap; a new mark is needed to restore one.
        availableBytes = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long availableCount = getAvailableWithMark(byteCount);
        if (availableCount == -1) {
            return -1;
        }
        long skipped = super.skip(availableCount);
        updateAvailableBytes(skipped);
        return skipped;
    }
}

/*
 * Process-wide pool of 64 KB scratch buffers. acquire reuses a pooled array or allocates a new
 * one, and release hands an array back for later reuse. The queue is guarded by its own lock, and
 * at most 32 arrays are kept, so no more than 2,097,152 bytes stay retained.
 */
package app.cache.util;

import android.util.Log;

import java.util.Queue;

public final class ByteArrayPool {
    private static final int TEMP_BYTES_SIZE = 64 * 1024;
    private static final ByteArrayPool instance = new ByteArrayPool();
    private static final int MAX_BYTE_ARRAY_COUNT = 32;
    private final Queue<byte[]> pool;

    private ByteArrayPool() {
        pool = Util.newQueue(0);
    }

    public static ByteArrayPool getInstance() {
        return instance;
    }

    public byte[] acquire() {
        byte[] result;
        synchronized (pool) {
            result = pool.poll();
        }
        if (result == null) {
            result = new byte[TEMP_BYTES_SIZE];
            if (Log.isLoggable("ByteArrayPool", Log.DEBUG)) {
                Log.d("ByteArrayPool", "Created temp bytes");
            }
        }
        return result;
    }

    /**
     * Arrays of any other length are refused with false. An array of the right size is also
     * refused once 32 are pooled, and is then left to the garbage collector.
     */
    public boolean release(byte[] bytes) {
        if (bytes.length != TEMP_BYTES_SIZE) {
            return false;
        }
        synchronized (pool) {
            if (pool.size() < MAX_BYTE_ARRAY_COUNT) {
                pool.offer(bytes);
                return true;
            }
        }
        return false;
    }
}

/*
 * Static helpers shared by the cache code: main-thread checks through Looper, ArrayDeque queues
 * for the pools, bitmap size arithmetic, dimension validation and hex encoding into a shared
 * buffer.
 */
package app.cache.util;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

public final class Util {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    /**
     * Shared output buffer for toHexString, two chars per byte, so it fits at most 32 input bytes;
     * all access is synchronized on it.
     */
    private static final char[] hexBuffer = new char[8 * 8];

    /**
     * Throws IllegalArgumentException unless the calling thread's Looper is the main Looper.
     */
    public static void checkMainThread() {
        if (!isOnMainThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    private static String bytesToHex(byte[] bytes, char[] hex) {
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF turns signed bytes into 0..255. For example, 0xAF gives 175, whose
            // high nibble 10 maps to 'a' and low nibble 15 to 'f'.
            int v = bytes[j] & 0xFF;
            hex[j * 2] = HEX_DIGITS[v >>> 4];
            hex[j * 2 + 1] = HEX_DIGITS[v & 0xF];
        }
        // The string is built from the whole buffer, so a 32-byte input yields 64 hex characters.
        return new String(hex);
    }

    public static <T> Queue<T> newQueue(int size) {
        return new ArrayDeque<>(size);
    }

    /**
     * Multiplies the dimensions by bytes per pixel: 100 by 50 at RGB_565 is 100*50*2 = 10000
     * bytes.
     */
    public static int getBitmapByteSize(int width, int height, Bitmap.Config config) {
        return width * height * getBytesPerPixel(config);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static int getBitmapAllocationSize(Bitmap bitmap) {
        // getAllocationByteCount exists from KitKat on; earlier releases, or a
        // NullPointerException from it, fall back to height times row bytes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (NullPointerException  e) {
                // Fall back to the row-based size below.
            }
        }
        return bitmap.getHeight() * bitmap.getRowBytes();
    }

    private static int getBytesPerPixel(Bitmap.Config config) {
        // A missing config is treated as ARGB_8888.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }

        int bytesPerPixel;
        switch (config) {
            case ALPHA_8:
                bytesPerPixel = 1;
                break;
            case RGB_565:
            case ARGB_4444:
                bytesPerPixel = 2;
                break;
            case ARGB_8888:
            default:
                bytesPerPixel = 4;
                break;
        }
        return bytesPerPixel;
    }

    /**
     * Copies elements in the source's iteration order into a list presized to source.size().
     */
    public static <T> List<T> copyToList(Collection<T> source) {
        List<T> result = new ArrayList<>(source.size());
        for (T obj : source) {
            result.add(obj);
        }
        return result;
    }

    public static boolean isOnBackgroundThread() {
        return !isOnMainThread();
    }

    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static boolean isValidDimension(int dimen) {
        // Any positive value passes, and so does Integer.MIN_VALUE; zero and other negatives fail.
        return dimen > 0 || dimen == Integer.MIN_VALUE;
    }

    public static boolean areValidDimensions(int width, int height) {
        return isValidDimension(width) && isValidDimension(height);
    }

    public static String toHexString(byte[] bytes) {
        synchronized (hexBuffer) {
            return bytesToHex(bytes, hexBuffer);
        }
    }
}

/*
 * Singleton Glide signature key whose updateDiskCacheKey leaves the digest as the other key parts
 * make it.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

// Key that adds nothing to the digest.

public final class EmptySignature implements Key {
    /**
     * The only instance; the private constructor below stops any other from being created.
     */
    private static final EmptySignature instance = new EmptySignature();

    private EmptySignature() {}

    public static EmptySignature getInstance() {
        return instance;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
        // Do nothing.
    }

}

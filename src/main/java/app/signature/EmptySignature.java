package app.signature;

import c.b.a.n.c_2;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

// Key that adds nothing to the digest.

public final class EmptySignature implements c_2 {
    /**
     * One shared instance; the private constructor keeps every caller on getInstance().
     */
    private static final EmptySignature instance = new EmptySignature();

    private EmptySignature() {}

    public static EmptySignature getInstance() {
        return instance;
    }

    @Override
    public void a(MessageDigest messageDigest) throws UnsupportedEncodingException {
        // Do nothing.
    }

}

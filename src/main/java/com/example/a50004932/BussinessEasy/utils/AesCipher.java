/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, exchanging Base64 text.
 * Key and IV are read from an asset on the first call and kept in static fields. Each call then
 * gets a freshly initialised Cipher, because a Cipher instance keeps state between operations.
 */
package com.example.a50004932.BussinessEasy.utils;

import android.util.Base64;

import com.example.a50004932.BussinessEasy.app.BussinessEasyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding, Base64 text) shared with the server, which sends investor names and
 * folio numbers encrypted and takes the ARN encrypted. Key and IV are the settings aes.key and
 * aes.iv in assets/aes.properties.
 */
public class AesCipher {

    private static SecretKeySpec key;
    private static IvParameterSpec iv;

    private static synchronized Cipher cipher(int mode) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, InvalidKeyException {
        // Runs once, under the class lock. A missing setting makes getProperty return null and
        // getBytes throw; init throws unless the key is 16, 24 or 32 UTF-8 bytes and the IV 16.
        if (key == null) {
            Properties settings = new Properties();
            try (InputStream in = BussinessEasyApplication.getApplicationInstance().getAssets().open("aes.properties")) {
                settings.load(in);
            } catch (IOException e) {
                // An unreadable asset is a setup failure, so it becomes unchecked instead of
                // another checked exception for callers.
                throw new IllegalStateException("aes.properties", e);
            }
            key = new SecretKeySpec(settings.getProperty("aes.key").getBytes(StandardCharsets.UTF_8), "AES");
            iv = new IvParameterSpec(settings.getProperty("aes.iv").getBytes(StandardCharsets.UTF_8));
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, key, iv);
        return cipher;
    }

    public static String encrypt(String text) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // NO_WRAP keeps the Base64 on one line without breaks; a null text throws.
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** The plain text; the exceptions tell that text is not a value this key encrypted. */
    public static String decrypt(String text) throws InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        try {
            // Text that is not Base64 makes decode throw IllegalArgumentException; bytes that were
            // not encrypted with this key usually fail the padding check with BadPaddingException.
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException e) {
            // A missing AES transformation is a platform fault rather than bad input, so it is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}

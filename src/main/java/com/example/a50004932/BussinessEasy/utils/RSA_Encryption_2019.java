/*
 * Builds an RSA public key from a modulus and exponent, encrypts bytes with RSA/ECB/PKCS1Padding,
 * and converts between text, hex strings and byte arrays. The path in main runs text to hex
 * through alpha2Hex, hex to bytes through byteConvertor, encryption with the key from getPK, then
 * bytes back to hex through ba2s and alpha2Hex. The two instance methods keep state in fields:
 * getPK stores the key in PK and rsaEncryption stores its Cipher in m_encrypter. Both catch their
 * checked exceptions, print the stack trace and return a fallback instead of throwing.
 */
package com.example.a50004932.BussinessEasy.utils;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RSA_Encryption_2019 implements Serializable {
    public PublicKey PK = null;
    Cipher m_encrypter;

    /**
     * Returns the PK field rather than a local, so on a failed key build the result is whatever PK
     * held before: null on a fresh instance.
     */
    public PublicKey getPK(BigInteger modulus, BigInteger exponent) {
        try {
            KeyFactory m_keyFactory = KeyFactory.getInstance("RSA");
            RSAPublicKeySpec m_publicKeySpec = new RSAPublicKeySpec(modulus, exponent);

            PK = m_keyFactory.generatePublic(m_publicKeySpec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return PK;
    }

    /**
     * A fresh Cipher is made on every call. PKCS#1 v1.5 padding accepts at most the modulus length
     * in bytes minus 11, and the output is always the full modulus length; longer input raises
     * IllegalBlockSizeException, which is caught and yields null.
     */
    public byte[] rsaEncryption(PublicKey key, byte[] data) {
        try {
            m_encrypter = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            m_encrypter.init(Cipher.ENCRYPT_MODE, key);
            return m_encrypter.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads two hex digits per byte: "31323334" gives bytes 0x31, 0x32, 0x33, 0x34. An odd-length
     * string throws StringIndexOutOfBoundsException on the last pair, and a non-hex digit throws
     * NumberFormatException; neither is caught.
     */
    public static byte[] byteConvertor(String value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.reset();
        for (int i = 0; i < value.length(); i += 2) {
            out.write((byte) (Integer.parseInt(value.substring(i, i + 2), 16)));
        }
        return out.toByteArray();
    }

    public static String alpha2Hex(String _result) {

        char[] ch = _result.toCharArray();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < ch.length; i++) {
            // Pads single-digit codes so each char below 256 takes exactly two digits: a newline
            // (0x0A) gives "A", padded to "0A". Chars above 0xFF produce three or four digits.
            if (Integer.toHexString(ch[i]).toUpperCase().length() <= 1) {
                s.append("0").append(Integer.toHexString(ch[i]).toUpperCase());
            } else {
                s.append(Integer.toHexString(ch[i]).toUpperCase());
            }

        }
        System.out.println("...");
        return s.toString();
    }

    public static String ba2s(byte[] b) {
        StringBuffer sb = new StringBuffer();
        int len = b.length;

        for (int i = 0, j = len; i < j; i++) {
            // Masking after the shift removes sign extension: byte -1 shifts to -1, masks to 15
            // and gives "F", so the pair is "FF".
            sb.append("0123456789ABCDEF".charAt(b[i] >> 4 & 0x0f))
                    .append("0123456789ABCDEF".charAt(b[i] & 0x0f));
        }
        // Each hex pair is turned back into a char with code 0 to 255, so the string has one char
        // per input byte.
        return hex2Alpha(sb.toString());
    }

    // On a malformed hex pair the input is returned unchanged
    public static String hex2Alpha(String hex) {
        String str = hex;
        try {
            StringBuilder sb = new StringBuilder();
            // Only NumberFormatException is caught; an odd-length input throws
            // StringIndexOutOfBoundsException on the last pair.
            for (int i = 0; i < hex.length(); i += 2) {
                String output = hex.substring(i, (i + 2));
                int decimal = Integer.valueOf(output, 16);
                sb.append((char) decimal);
            }
            str = sb.toString();
        } catch (NumberFormatException e) {
            return str;
        }
        return str;
    }


    public static void main(String[] args) throws Exception {

        RSA_Encryption_2019 encryption = new RSA_Encryption_2019();
        String pin = "1234";

        // "1234" becomes "31323334", since the chars '1' to '4' have codes 0x31 to 0x34.
        pin = alpha2Hex(pin);

        byte[] bPin = byteConvertor(pin);

        String modulus = "109992643308256807193237542740035676609075747644209169597088309861839868815858184240859374242685334414960104194507822698352707944191062894265818088578441498334646303706663748296751759519585905420760141314303284930473333794597419095225407726876791237009288636364043681226484836540251213147115586678693926035699";

        String exponent = "65537";

        // If encryption fails, bPinEncrypted is null and ba2s throws NullPointerException.
        byte[] bPinEncrypted = encryption.rsaEncryption(encryption.getPK(new BigInteger(modulus), new BigInteger(exponent)), bPin);

        // ba2s returns one char per encrypted byte, and alpha2Hex turns those chars back into a
        // two-digit hex string per byte.
        String pinEncrypted = ba2s(bPinEncrypted);
        pinEncrypted = alpha2Hex(pinEncrypted);
        System.out.println("Encrypted Pin " + pinEncrypted);
    }

}

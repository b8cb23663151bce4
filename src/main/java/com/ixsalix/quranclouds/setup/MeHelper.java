/*
 * Encrypts and decrypts strings with AES/CBC/PKCS7Padding under a key the caller supplies, using
 * Base64 text for the encrypted form. encrypt puts the 16-byte IV in front of the ciphertext and
 * decrypt splits that same layout apart, so each works only with the other's output. Both print
 * the error and return null on any failure, such as a wrong key or malformed input.
 */
package com.ixsalix.quranclouds.setup;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class MeHelper {

    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";

    /**
     * The cipher draws a fresh 16-byte IV per call (the keystore key takes none from the caller);
     * the Base64 output holds that IV followed by the ciphertext.
     */
    public static String encrypt(String key, SecretKey secretKey) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // Both getBytes here and new String in decrypt use the platform default charset, so
            // the round trip relies on both sides using the same one.
            byte[] encryptedBytes = cipher.doFinal(key.getBytes());
            // copyOf zero-pads the 16-byte IV out to the full length, and arraycopy then fills
            // positions 16 onward. For example, a 5-byte input pads to one 16-byte block, giving
            // 32 bytes before Base64.
            byte[] ivAndEncrypted = Arrays.copyOf(cipher.getIV(), 16 + encryptedBytes.length);
            System.arraycopy(encryptedBytes, 0, ivAndEncrypted, 16, encryptedBytes.length);
            return Base64.encodeToString(ivAndEncrypted, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decrypt(String encryptedKey, SecretKey secretKey) {
        try {
            byte[] encryptedBytes = Base64.decode(encryptedKey, Base64.DEFAULT);
            // The first 16 bytes are the IV encrypt used.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(encryptedBytes, 0, 16);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
            // Only bytes from offset 16 onward are decrypted. If the input decodes to fewer than
            // 16 bytes, the IV spec throws, which falls into the catch and returns null.
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes, 16, encryptedBytes.length - 16);
            return new String(decryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static byte[] generateRandomIV() {
        byte[] iv = new byte[16];
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(iv);
        return iv;
    }
}

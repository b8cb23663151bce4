package com.ixsalix.quranclouds.setup;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * AES/CBC helpers that return Base64 text, or null on any failure.
 */
public class MeHelper {

    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";

    /**
     * A fresh 16-byte IV is drawn per call; the Base64 output holds only the ciphertext.
     */
    public static String encrypt(String key, SecretKey secretKey) {
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(generateRandomIV());
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
            byte[] encryptedBytes = cipher.doFinal(key.getBytes());
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decrypt(String encryptedKey, SecretKey secretKey) {
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(generateRandomIV());
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
            byte[] encryptedBytes = Base64.decode(encryptedKey, Base64.DEFAULT);
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static byte[] generateRandomIV() {
        // 16 bytes matches the AES block size that CBC requires for its IV.
        byte[] iv = new byte[16];
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(iv);
        return iv;
    }
}

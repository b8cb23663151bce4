/*
 * Returns the single AES key stored under a fixed alias in the Android keystore. On the first call
 * it creates that key for encrypt and decrypt, limited to CBC with PKCS7 padding, which matches
 * the transformation MeHelper uses. Later calls load the same key back instead of making a new
 * one, so text encrypted earlier stays decryptable.
 */
package com.ixsalix.quranclouds.setup;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class MeStoreHelp {

    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "MyEncryptionKeyAlias";

    public static SecretKey getOrGenerateKey(Context context) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        // load(null) must run before any alias lookup; the Android keystore takes no stream or
        // password here.
        keyStore.load(null);

        if (!keyStore.containsAlias(KEY_ALIAS)) {
            // Generate a new key if it doesn't exist
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyGenerator.init(
                        ApiModelHelper.createKeyGenBuilder(
                                KEY_ALIAS,
                                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
                        )
                                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                .build());
            }
            // generateKey both creates the key and stores it under the alias, so the next call
            // finds it through containsAlias.
            return keyGenerator.generateKey();
        } else {
            // Retrieve the existing key
            return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        }
    }
}

package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/** Makes the master key of the encrypted preferences from its builder. */
public final class ReceiveSender {
    /** The Android Keystore alias of the master key. */
    public static final String MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    /** Stands in for the Keystore key where the platform has no Android Keystore (a host JVM). */
    private static SecretKey hostKey;

    private ReceiveSender() {
    }

    /**
     * Returns the AES-256-GCM master key in the Android Keystore, creating it on first use, with
     * the builder's KeyGenParameterSpec when one is set. Where the Android Keystore provider does
     * not exist (tests on a host JVM), one key generated for this process is used instead.
     */
    public static SecretKey build(ComplexColor builder) throws GeneralSecurityException {
        KeyGenParameterSpec spec = (KeyGenParameterSpec) builder.keyGenParameterSpec;
        if (spec == null && builder.keyScheme != 1) {
            throw new IllegalArgumentException("build() called before setKeyGenParameterSpec or setKeyScheme.");
        }
        String alias = spec != null ? spec.getKeystoreAlias() : MASTER_KEY_ALIAS;
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
        } catch (KeyStoreException | java.io.IOException absent) {
            return hostKey();
        }
        if (keyStore.containsAlias(alias)) {
            return (SecretKey) keyStore.getKey(alias, null);
        }
        if (spec == null) {
            spec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build();
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(spec);
        return generator.generateKey();
    }

    private static synchronized SecretKey hostKey() throws GeneralSecurityException {
        if (hostKey == null) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            hostKey = generator.generateKey();
        }
        return hostKey;
    }
}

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

    private ReceiveSender() {
    }

    /**
     * Returns the AES-256-GCM master key in the Android Keystore, creating it on first use, with
     * the builder's KeyGenParameterSpec when one is set.
     */
    public static SecretKey build(ComplexColor builder) throws GeneralSecurityException {
        KeyGenParameterSpec spec = (KeyGenParameterSpec) builder.keyGenParameterSpec;
        if (spec == null && builder.keyScheme != 1) {
            throw new IllegalArgumentException("build() called before setKeyGenParameterSpec or setKeyScheme.");
        }
        String alias = spec != null ? spec.getKeystoreAlias() : MASTER_KEY_ALIAS;
        if (spec == null) {
            spec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build();
        }
        return keystoreKey(KeyProperties.KEY_ALGORITHM_AES, spec);
    }

    /**
     * The key under the spec's alias in the Android Keystore, made there by the keystore's
     * generator for algorithm with spec when there is none yet.
     */
    public static SecretKey keystoreKey(String algorithm, KeyGenParameterSpec spec) throws GeneralSecurityException {
        KeyStore keyStore = androidKeyStore();
        if (keyStore.containsAlias(spec.getKeystoreAlias())) {
            return (SecretKey) keyStore.getKey(spec.getKeystoreAlias(), null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(algorithm, "AndroidKeyStore");
        generator.init(spec);
        return generator.generateKey();
    }

    /**
     * The Android Keystore, loaded. Where the platform has none (Robolectric), the in-memory
     * stand-in of stubs/androidkeystore is installed under its name first.
     */
    public static KeyStore androidKeyStore() throws GeneralSecurityException {
        androidkeystore.InMemoryKeyStore.install();
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        try {
            keyStore.load(null);
        } catch (java.io.IOException e) {
            throw new KeyStoreException("The Android Keystore can't be loaded", e);
        }
        return keyStore;
    }
}

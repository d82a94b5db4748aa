// Stand-in for Android's keystore (the platform's "AndroidKeyStore" JCA provider), which Robolectric
// doesn't offer: KeyStore.getInstance("AndroidKeyStore") fails there. This provider takes its name
// and KEEPS THE KEYS IN MEMORY, for this process only: a key is made by the JDK's own generator from
// the KeyGenParameterSpec's alias and size, is neither hardware-backed nor bound to the user's
// authentication (the biometric prompt's result is what the app checks), and is gone when the
// process ends. ReceiveSender.androidKeyStore() installs it where the platform has no keystore.
package androidkeystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class InMemoryKeyStore extends Provider {
    public static final String NAME = "AndroidKeyStore";
    /** The keys by alias. */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    public InMemoryKeyStore() {
        super(NAME, "1.0", "In-memory stand-in for Android's keystore");
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null));
        putService(new Service(this, "KeyGenerator", "AES", Aes.class.getName(), null, null));
        putService(new Service(this, "KeyGenerator", "HmacSHA256", HmacSha256.class.getName(), null, null));
    }

    /**
     * Registers this provider where the platform has no keystore. A platform keystore is left
     * alone, and so is this class's own; a stand-in left by another Robolectric sandbox (whose
     * classes differ) is replaced.
     */
    public static synchronized void install() {
        Provider present = Security.getProvider(NAME);
        if (present != null && (present.getClass() == InMemoryKeyStore.class
                || !present.getClass().getName().equals(InMemoryKeyStore.class.getName()))) {
            return;
        }
        Security.removeProvider(NAME);
        Security.addProvider(new InMemoryKeyStore());
    }

    /** The keystore: the keys made by the generators below, by alias. */
    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Not kept by the stand-in");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("Not kept by the stand-in");
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }
    }

    /** A generator that keeps what it makes under the spec's alias. */
    abstract static class Generator extends KeyGeneratorSpi {
        private final String algorithm;
        private String alias;
        private int bits;
        private SecureRandom random = new SecureRandom();

        Generator(String algorithm, int bits) {
            this.algorithm = algorithm;
            this.bits = bits;
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("A KeyGenParameterSpec is needed");
            }
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) {
                bits = spec.getKeySize();
            }
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("A KeyGenParameterSpec is needed");
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("A KeyGenParameterSpec is needed");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[bits / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, algorithm);
            KEYS.put(alias, key);
            return key;
        }
    }

    public static final class Aes extends Generator {
        public Aes() {
            super("AES", 256);
        }
    }

    public static final class HmacSha256 extends Generator {
        public HmacSha256() {
            super("HmacSHA256", 256);
        }
    }
}

package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/** Gets a JCA engine (Cipher, KeyAgreement, KeyFactory, KeyPairGenerator) for an algorithm. */
public interface CryptoInstanceFactory {
    /** The engine for the algorithm, from the provider, or from the first that has it when null. */
    Object getCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}

package unnamed;

/** What a biometric check guards: revealing a wallet's seed, or sending. */
public enum BiometricTarget {
    SEED,
    SEND
}

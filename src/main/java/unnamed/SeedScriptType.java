package unnamed;

/** The script type a seed's addresses are derived with when its funds are swept. */
public enum SeedScriptType {
    /** BIP44, P2PKH addresses. */
    LEGACY,
    /** BIP49, P2SH-wrapped segwit addresses. */
    NESTED_SEGWIT,
    /** BIP84, native segwit addresses. */
    NATIVE_SEGWIT,
    /** BIP86, taproot addresses. */
    TAPROOT
}

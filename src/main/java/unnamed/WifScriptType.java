package unnamed;

/** The script type the address of a swept WIF private key is derived with. */
public enum WifScriptType {
    /** P2PKH addresses. */
    LEGACY,
    /** P2SH-wrapped segwit (P2SH-P2WPKH) addresses. */
    NESTED_SEGWIT,
    /** Native segwit (P2WPKH) addresses. */
    NATIVE_SEGWIT,
    /** Taproot (P2TR key-path) addresses. */
    TAPROOT
}

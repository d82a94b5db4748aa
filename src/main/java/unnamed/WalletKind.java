package unnamed;

/** What the import form's text holds, as NfcSessionController reads it (kindOf). */
public enum WalletKind {
    /** Nothing that can be imported. */
    NONE,
    /** A BIP-39 seed phrase. */
    SEED_PHRASE,
    /** A descriptor or extended key with private keys: a wallet that signs. */
    PRIVATE_DESCRIPTOR,
    /** A descriptor with public keys only: a watch-only wallet. */
    DESCRIPTOR,
    /** An extended public key (xpub, ypub, zpub, tpub...): a watch-only wallet. */
    XPUB_WATCH_ONLY
}

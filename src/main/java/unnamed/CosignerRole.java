package unnamed;

/**
 * What a TAPSIGNER tap does for a cosigner slot: only read the card's status, import the key the
 * card already holds, or first set the card to the BIP-48 multisig path and import that key.
 */
public enum CosignerRole {
    READ_STATUS,
    IMPORT_BIP48,
    SETUP_BIP48
}

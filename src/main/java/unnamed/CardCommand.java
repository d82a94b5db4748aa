package unnamed;

/** What a TAPSIGNER wallet card's action (NfcCardReaderAction) asks of the card. */
public enum CardCommand {
    /** Read the card's status: firmware, path, backups, auth delay, network, tamper flag. */
    REFRESH_STATUS,
    /** Check with the PIN that the card holds the wallet's master key. */
    VERIFY_CARD
}

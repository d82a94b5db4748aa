package unnamed;

/**
 * What a TAPSIGNER reported when it was last read (wallet_info's card status): its firmware, the
 * derivation path it is at, its birth height, how many encrypted backups were taken, its auth
 * delay in seconds, its network and tamper flag (each null when the card didn't say), and when it
 * was read.
 */
public final class CardStatus {
    public final String firmware;
    public final String cardPath;
    public final Number birthHeight;
    public final Number backupCount;
    public final Number authDelay;
    public final Boolean testnet;
    public final Boolean tampered;
    public final String lastChecked;

    public CardStatus(CoinkiteTapCardStatus status, String lastChecked) {
        this.firmware = status.version;
        this.cardPath = status.derivationPath == null ? null : TapProtocol.pathString(status.derivationPath);
        this.birthHeight = status.birthHeight;
        this.backupCount = status.numberOfBackups;
        this.authDelay = status.authDelaySeconds;
        this.testnet = status.isTestnet;
        this.tampered = status.isTampered;
        this.lastChecked = lastChecked;
    }
}

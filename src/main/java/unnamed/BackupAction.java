package unnamed;

/** What a file-picker request is for: the screen flow that receives the chosen file. */
public enum BackupAction {
    /** Restore a recovery backup. */
    RECOVERY_BACKUP_IMPORT,
    /** Restore the settings from a backup file. */
    SETTINGS_BACKUP_IMPORT,
    /** Save the settings to a backup file. */
    SETTINGS_BACKUP_EXPORT,
    /** Read a PSBT signed by a hardware wallet. */
    HARDWARE_PSBT_IMPORT,
    /** Save a PSBT for a hardware wallet to sign. */
    HARDWARE_PSBT_EXPORT,
    /** Save a PSBT for another phone to sign. */
    PHONE_PSBT_EXPORT,
    /** Read a multisig signer's key file. */
    MULTISIG_SIGNER_IMPORT,
    /** Read a WIF private key to sweep. */
    SWEEP_WIF_IMPORT,
    /** Read transaction and address labels for a wallet. */
    WALLET_LABEL_IMPORT,
    /** Write a wallet's transaction labels to a new file. */
    WALLET_LABEL_EXPORT,
    /** Read a wallet's descriptor, extended public key or seed phrase to import it. */
    WALLET_IMPORT,
    /** Write a TAPSIGNER's encrypted backup to a new file. */
    TAPSIGNER_BACKUP_EXPORT
}

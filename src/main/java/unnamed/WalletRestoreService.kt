package unnamed

/** Restores wallets from recovery backups through its importer. */
interface WalletRestoreService {
    val importer: BackupImporter
}

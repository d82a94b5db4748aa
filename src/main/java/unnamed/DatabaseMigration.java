package unnamed;

/**
 * One migration step of the app's database, from startVersion to endVersion; step picks the
 * schema change:
 * <ul>
 * <li>3: 1 to 2, wallets gain isMultisig (existing wallets are single-sig);</li>
 * <li>4: 3 to 4, wallets gain network (existing wallets are on mainnet);</li>
 * <li>5: 4 to 5, the utxo_metadata table (labels and frozen flags of coins);</li>
 * <li>6: 5 to 6, wallets gain preferredHardwareWallet;</li>
 * <li>7: 6 to 7, wallets gain hasPassphrase (existing wallets have none);</li>
 * <li>8: 7 to 8, the transaction_labels table;</li>
 * <li>9: 8 to 9, wallets gain identiconBytes;</li>
 * <li>10: 9 to 10, the address_book_entries table and its indexes;</li>
 * <li>0: 10 to 11, wallets gain masterFingerprint, derivationPath and importedViaDevice;</li>
 * <li>1: 11 to 12, the saved_signers table and its indexes;</li>
 * <li>2: 12 to 13, the wallet_keystore_metadata table and its index.</li>
 * </ul>
 * Version 1 held wallets (id, name, descriptor, changeDescriptor, isWatchOnly, createdAtEpochMs)
 * and transactions as they are now. Each step brings the tables it touches to the form they have
 * in the version-13 schema.
 */
public final class DatabaseMigration {
    public final int startVersion;
    public final int endVersion;
    public final int step;

    public DatabaseMigration(int startVersion, int endVersion, int step) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.step = step;
    }

    /** Runs the schema change on the session (the open helper runs migrations inside a transaction). */
    public void migrate(DatabaseSession session) {
        switch (step) {
            case 0:
                exec(session, "ALTER TABLE `wallets` ADD COLUMN `masterFingerprint` TEXT");
                exec(session, "ALTER TABLE `wallets` ADD COLUMN `derivationPath` TEXT");
                exec(session, "ALTER TABLE `wallets` ADD COLUMN `importedViaDevice` TEXT");
                break;
            case 1:
                exec(session, "CREATE TABLE IF NOT EXISTS `saved_signers` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `xpub` TEXT NOT NULL, `fingerprint` TEXT, `derivationPath` TEXT NOT NULL, `network` TEXT NOT NULL, `scriptType` TEXT NOT NULL, `deviceType` TEXT, `source` TEXT, `verified` INTEGER NOT NULL, `createdAtEpochMs` INTEGER NOT NULL, `updatedAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                exec(session, "CREATE INDEX IF NOT EXISTS `index_saved_signers_network` ON `saved_signers` (`network`)");
                exec(session, "CREATE INDEX IF NOT EXISTS `index_saved_signers_scriptType` ON `saved_signers` (`scriptType`)");
                exec(session, "CREATE UNIQUE INDEX IF NOT EXISTS `index_saved_signers_fingerprint_derivationPath_xpub` ON `saved_signers` (`fingerprint`, `derivationPath`, `xpub`)");
                break;
            case 2:
                exec(session, "CREATE TABLE IF NOT EXISTS `wallet_keystore_metadata` (`walletId` TEXT NOT NULL, `keyId` TEXT NOT NULL, `label` TEXT NOT NULL, `preferredHardwareWallet` TEXT, `updatedAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`walletId`, `keyId`))");
                exec(session, "CREATE INDEX IF NOT EXISTS `index_wallet_keystore_metadata_walletId` ON `wallet_keystore_metadata` (`walletId`)");
                break;
            case 3:
                exec(session, "ALTER TABLE `wallets` ADD COLUMN `isMultisig` INTEGER NOT NULL DEFAULT 0");
                break;
            case 4:
                exec(session, "ALTER TABLE `wallets` ADD COLUMN `network` TEXT NOT NULL DEFAULT 'mainnet'");
                break;
            case 5:
                exec(session, "CREATE TABLE IF NOT EXISTS `utxo_metadata` (`outpoint` TEXT NOT NULL, `walletId` TEXT NOT NULL, `label` TEXT, `isFrozen` INTEGER NOT NULL, PRIMARY KEY(`outpoint`))");
                break;
            case 6:
                exec(session, "ALTER TABLE `wallets` ADD COLUMN `preferredHardwareWallet` TEXT");
                break;
            case 7:
                exec(session, "ALTER TABLE `wallets` ADD COLUMN `hasPassphrase` INTEGER NOT NULL DEFAULT 0");
                break;
            case 8:
                exec(session, "CREATE TABLE IF NOT EXISTS `transaction_labels` (`key` TEXT NOT NULL, `walletId` TEXT NOT NULL, `txid` TEXT NOT NULL, `label` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                break;
            case 9:
                exec(session, "ALTER TABLE `wallets` ADD COLUMN `identiconBytes` BLOB");
                break;
            case 10:
                exec(session, "CREATE TABLE IF NOT EXISTS `address_book_entries` (`key` TEXT NOT NULL, `walletId` TEXT NOT NULL, `label` TEXT NOT NULL, `address` TEXT NOT NULL, `lastUsedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                exec(session, "CREATE INDEX IF NOT EXISTS `index_address_book_entries_walletId` ON `address_book_entries` (`walletId`)");
                exec(session, "CREATE UNIQUE INDEX IF NOT EXISTS `index_address_book_entries_walletId_address` ON `address_book_entries` (`walletId`, `address`)");
                break;
            default:
                throw new IllegalStateException("No migration step " + step + " (from " + startVersion + " to " + endVersion + ")");
        }
    }

    private static void exec(DatabaseSession session, String sql) {
        SqliteStatement statement = session.compileStatement(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    @Override
    public String toString() {
        return "DatabaseMigration(" + startVersion + " -> " + endVersion + ", step " + step + ")";
    }
}

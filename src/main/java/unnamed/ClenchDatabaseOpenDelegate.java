/*
 * Overrides the OpenDelegate steps for a seven-table SQLite schema: creating and dropping the
 * tables, preparing the connection when it opens, removing some triggers after migration, and
 * checking the live schema against the expected one. createAllTables and onValidateSchema must
 * stay in step, because every column type, NOT NULL flag, primary key order and index in the DDL
 * is restated as ColumnInfo and IndexInfo values, and any difference makes validation fail. The
 * only stored state is the database reference, which onOpen uses to reach its invalidation tracker
 * and sync lock. The first string passed to the superclass is the same one written into
 * room_master_table when the tables are created.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

import net.tordario.wallet.data.local.ClenchDatabase_Impl;

/**
 * Each method receives the session it works on as an argument and does not keep it; only the
 * database instance is held.
 */
public final class ClenchDatabaseOpenDelegate extends OpenDelegate {

    /**
     * Read only in onOpen, to reach the database instance whose invalidation tracker and sync lock
     * are set up there.
     */
    public final ClenchDatabase_Impl database;

    public ClenchDatabaseOpenDelegate(ClenchDatabase_Impl clenchDatabase) {
        // Passes 13 and two hash strings to the base class; the first string equals the
        // identity_hash that createAllTables writes, so a schema change has to update both places
        // together.
        super(13, "6a0dc1daea43fa5e11b5417b5542fe4c", "e0dc73f5fbb4d9a6aabf94f6fd6d8a7b");
        this.database = clenchDatabase;
    }

    @Override // unnamed.OpenDelegate
    public final void createAllTables(DatabaseSession bundledSQLiteDatabase) {
        // Every statement uses IF NOT EXISTS, so running this on a database that already has some
        // of these objects leaves them untouched and only adds what is missing. The nullable
        // columns here must stay nullable in the matching ColumnInfo entries of onValidateSchema.
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `wallets` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `descriptor` TEXT NOT NULL, `changeDescriptor` TEXT NOT NULL, `isWatchOnly` INTEGER NOT NULL, `isMultisig` INTEGER NOT NULL, `createdAtEpochMs` INTEGER NOT NULL, `network` TEXT NOT NULL, `preferredHardwareWallet` TEXT, `hasPassphrase` INTEGER NOT NULL, `identiconBytes` BLOB, `masterFingerprint` TEXT, `derivationPath` TEXT, `importedViaDevice` TEXT, PRIMARY KEY(`id`))");
        // The key is the pair (txid, walletId), so one transaction id can be stored once per
        // wallet, and a second row with the same pair conflicts.
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `transactions` (`txid` TEXT NOT NULL, `walletId` TEXT NOT NULL, `amountSat` INTEGER NOT NULL, `feeSat` INTEGER, `timestampEpochMs` INTEGER, `confirmations` INTEGER NOT NULL, `direction` TEXT NOT NULL, `address` TEXT, PRIMARY KEY(`txid`, `walletId`))");
        // The key is outpoint alone, so there is at most one metadata row per outpoint, whatever
        // walletId it carries.
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `utxo_metadata` (`outpoint` TEXT NOT NULL, `walletId` TEXT NOT NULL, `label` TEXT, `isFrozen` INTEGER NOT NULL, PRIMARY KEY(`outpoint`))");
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `transaction_labels` (`key` TEXT NOT NULL, `walletId` TEXT NOT NULL, `txid` TEXT NOT NULL, `label` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `address_book_entries` (`key` TEXT NOT NULL, `walletId` TEXT NOT NULL, `label` TEXT NOT NULL, `address` TEXT NOT NULL, `lastUsedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_address_book_entries_walletId` ON `address_book_entries` (`walletId`)");
        // Unique on (walletId, address): one wallet cannot hold two entries for the same address,
        // while different wallets may each store it.
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_address_book_entries_walletId_address` ON `address_book_entries` (`walletId`, `address`)");
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `saved_signers` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `xpub` TEXT NOT NULL, `fingerprint` TEXT, `derivationPath` TEXT NOT NULL, `network` TEXT NOT NULL, `scriptType` TEXT NOT NULL, `deviceType` TEXT, `source` TEXT, `verified` INTEGER NOT NULL, `createdAtEpochMs` INTEGER NOT NULL, `updatedAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_saved_signers_network` ON `saved_signers` (`network`)");
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_saved_signers_scriptType` ON `saved_signers` (`scriptType`)");
        // fingerprint is nullable, and SQLite treats NULLs as distinct in a unique index, so two
        // rows with a null fingerprint and the same derivationPath and xpub do not conflict.
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_saved_signers_fingerprint_derivationPath_xpub` ON `saved_signers` (`fingerprint`, `derivationPath`, `xpub`)");
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `wallet_keystore_metadata` (`walletId` TEXT NOT NULL, `keyId` TEXT NOT NULL, `label` TEXT NOT NULL, `preferredHardwareWallet` TEXT, `updatedAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`walletId`, `keyId`))");
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_wallet_keystore_metadata_walletId` ON `wallet_keystore_metadata` (`walletId`)");
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running this again
        // overwrites the stored identity_hash instead of failing on the primary key.
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a0dc1daea43fa5e11b5417b5542fe4c')");
    }

    @Override // unnamed.OpenDelegate
    public final void dropAllTables(DatabaseSession bundledSQLiteDatabase) {
        // Drops only the seven entity tables, and SQLite removes each table's indices along with
        // it. room_master_table is kept, and its row is overwritten by the INSERT OR REPLACE in
        // createAllTables.
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "DROP TABLE IF EXISTS `wallets`");
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "DROP TABLE IF EXISTS `transactions`");
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "DROP TABLE IF EXISTS `utxo_metadata`");
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "DROP TABLE IF EXISTS `transaction_labels`");
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "DROP TABLE IF EXISTS `address_book_entries`");
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "DROP TABLE IF EXISTS `saved_signers`");
        ComposeUiSupport.execSql(bundledSQLiteDatabase, "DROP TABLE IF EXISTS `wallet_keystore_metadata`");
    }

    /**
     * Left empty: once the tables exist, this class runs no further creation step.
     */
    @Override // unnamed.OpenDelegate
    public final void onCreate(DatabaseSession bundledSQLiteDatabase) {
    }

    @Override // unnamed.OpenDelegate
    public final void onOpen(DatabaseSession bundledSQLiteDatabase) {
        // The tracker is taken from the database instance because its useTempTable flag and
        // tableStates decide how the modification log is set up below.
        DatabaseInstance invalidationTracker = this.database.getDatabaseInstance();
        InvalidationTracker invalidationTracker2 = invalidationTracker.tracker;
        SqliteStatement prepare = bundledSQLiteDatabase.compileStatement("PRAGMA query_only");
        boolean z;
        // The statement is closed exactly once whether reading succeeds or throws: on failure
        // inside the finally, with the thrown error passed along, and otherwise after the try,
        // with null.
        try {
            prepare.step();
            z = prepare.readBoolean();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ButtonRow.closeFinally(prepare, th);
            }
        }
        ButtonRow.closeFinally(prepare, null);
        // Everything in this block writes to the connection, so it runs only when query_only is
        // off; on a read-only connection the log table and the closed flag are left as they are.
        if (!z) {
            ComposeUiSupport.execSql(bundledSQLiteDatabase, "PRAGMA temp_store = MEMORY");
            ComposeUiSupport.execSql(bundledSQLiteDatabase, "PRAGMA recursive_triggers = 1");
            // The old log table is dropped before it is created again, so each open starts with an
            // empty log instead of rows kept from an earlier session.
            ComposeUiSupport.execSql(bundledSQLiteDatabase, "DROP TABLE IF EXISTS room_table_modification_log");
            String str = "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)";
            // With useTempTable off, removing the word TEMP turns the statement into CREATE  TABLE
            // IF NOT EXISTS room_table_modification_log (...), which is a regular table in the
            // main database rather than a temporary one.
            if (invalidationTracker2.useTempTable) {
                ComposeUiSupport.execSql(bundledSQLiteDatabase, str);
            } else {
                ComposeUiSupport.execSql(bundledSQLiteDatabase, StringUtils2.replace(str, "TEMP", ""));
            }
            // The cast expects tableStates to be a LockedSlots. The closed flag is set while its
            // lock is held, so other code that takes the same lock sees the new value.
            LockedSlots lockedSlots = (LockedSlots) invalidationTracker2.tableStates;
            ReentrantLock reentrantLock = lockedSlots.lock;
            reentrantLock.lock();
            try {
                lockedSlots.closed = true;
                reentrantLock.unlock();
            } catch (Throwable th) {
                reentrantLock.unlock();
                throw th;
            }
        }
        // The empty synchronized block only takes and releases syncLock, so onOpen waits here
        // until any thread that currently holds that lock lets it go.
        synchronized (invalidationTracker.syncLock) {
        }
    }

    /**
     * Left empty: nothing is prepared before migrations run.
     */
    @Override // unnamed.OpenDelegate
    public final void onPreMigrate(DatabaseSession bundledSQLiteDatabase) {
    }

    @Override // unnamed.OpenDelegate
    public final void onPostMigrate(DatabaseSession bundledSQLiteDatabase) {
        String str;
        // Trigger names are collected into a list and the statement is closed before any DROP
        // runs, so no trigger is dropped while the query over sqlite_master is still open.
        IntListBuilder P = AnimationDefaults.newListBuilder();
        // Reads every trigger in the database, whatever table it belongs to. If there are none,
        // the list stays empty and the loop below returns at once.
        SqliteStatement prepare = bundledSQLiteDatabase.compileStatement("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (prepare.step()) {
                P.add(prepare.getText(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ButtonRow.closeFinally(prepare, th);
            }
        }
        ButtonRow.closeFinally(prepare, null);
        // Walks the built list from index 0. The iterator is cast to StringIterator, so the list
        // returned by build has to supply that iterator type.
        ListIterator listIterator = AnimationDefaults.build(P).listIterator(0);
        while (true) {
            StringIterator stringIterator = (StringIterator) listIterator;
            if (!stringIterator.hasNext()) {
                return;
            }
            str = (String) stringIterator.next();
            // Only names with the room_fts_content_sync_ prefix are dropped, and every other
            // trigger stays. For example, room_fts_content_sync_notes_BEFORE_DELETE matches and is
            // dropped, while audit_wallets is kept.
            if (StringUtils2.startsWith(str, "room_fts_content_sync_", false)) {
                // IF EXISTS keeps the drop from failing if the trigger has already been removed.
                ComposeUiSupport.execSql(bundledSQLiteDatabase, "DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    @Override // unnamed.OpenDelegate
    public final ValidationResult onValidateSchema(DatabaseSession bundledSQLiteDatabase) {
        // Checks the tables in the order they are created. For each one it builds the expected
        // column map and index set, reads the live definition with TableInfoReader, and compares
        // the two with equals. The first table that differs returns a failed result naming the
        // table and its entity with the Expected and Found dumps, and the tables after it are not
        // checked.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Each ColumnInfo gives the column name, its declared type, whether NOT NULL was declared,
        // and its position in the primary key, which is 0 for columns outside the key. id is the
        // only key column here, so its position is 1.
        linkedHashMap.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        linkedHashMap.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        linkedHashMap.put("descriptor", new ColumnInfo("descriptor", "TEXT", true, 0, null, 1));
        linkedHashMap.put("changeDescriptor", new ColumnInfo("changeDescriptor", "TEXT", true, 0, null, 1));
        linkedHashMap.put("isWatchOnly", new ColumnInfo("isWatchOnly", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("isMultisig", new ColumnInfo("isMultisig", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("createdAtEpochMs", new ColumnInfo("createdAtEpochMs", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("network", new ColumnInfo("network", "TEXT", true, 0, null, 1));
        // false mirrors the missing NOT NULL on preferredHardwareWallet in the DDL; changing only
        // one of the two makes validation fail.
        linkedHashMap.put("preferredHardwareWallet", new ColumnInfo("preferredHardwareWallet", "TEXT", false, 0, null, 1));
        linkedHashMap.put("hasPassphrase", new ColumnInfo("hasPassphrase", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("identiconBytes", new ColumnInfo("identiconBytes", "BLOB", false, 0, null, 1));
        linkedHashMap.put("masterFingerprint", new ColumnInfo("masterFingerprint", "TEXT", false, 0, null, 1));
        linkedHashMap.put("derivationPath", new ColumnInfo("derivationPath", "TEXT", false, 0, null, 1));
        linkedHashMap.put("importedViaDevice", new ColumnInfo("importedViaDevice", "TEXT", false, 0, null, 1));
        // The third constructor argument stays an empty set for every table in this method. The
        // fourth holds the expected indices, and it is empty for wallets because no index is
        // created on that table.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        TableInfo tableInfo = new TableInfo("wallets", linkedHashMap, linkedHashSet, linkedHashSet2);
        TableInfo tableInfoRead = TableInfoReader.read(bundledSQLiteDatabase, "wallets");
        if (!tableInfo.equals(tableInfoRead)) {
            // The message puts the expected definition first and the one read from disk second, so
            // the two can be compared field by field.
            return new ValidationResult("wallets(net.tordario.wallet.data.local.entity.WalletEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead, false);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Composite key positions follow PRIMARY KEY(`txid`, `walletId`): txid is 1 and walletId
        // is 2. Swapping their order in the DDL would require the same swap here.
        linkedHashMap2.put("txid", new ColumnInfo("txid", "TEXT", true, 1, null, 1));
        linkedHashMap2.put("walletId", new ColumnInfo("walletId", "TEXT", true, 2, null, 1));
        linkedHashMap2.put("amountSat", new ColumnInfo("amountSat", "INTEGER", true, 0, null, 1));
        // feeSat and timestampEpochMs are nullable in the DDL, so their NOT NULL flag is false.
        linkedHashMap2.put("feeSat", new ColumnInfo("feeSat", "INTEGER", false, 0, null, 1));
        linkedHashMap2.put("timestampEpochMs", new ColumnInfo("timestampEpochMs", "INTEGER", false, 0, null, 1));
        linkedHashMap2.put("confirmations", new ColumnInfo("confirmations", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("direction", new ColumnInfo("direction", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("address", new ColumnInfo("address", "TEXT", false, 0, null, 1));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        TableInfo tableInfo2 = new TableInfo("transactions", linkedHashMap2, linkedHashSet3, new LinkedHashSet());
        TableInfo tableInfoRead2 = TableInfoReader.read(bundledSQLiteDatabase, "transactions");
        if (!tableInfo2.equals(tableInfoRead2)) {
            return new ValidationResult("transactions(net.tordario.wallet.data.local.entity.TransactionEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2, false);
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("outpoint", new ColumnInfo("outpoint", "TEXT", true, 1, null, 1));
        // walletId is NOT NULL but not part of this table's key, so its position is 0, unlike in
        // transactions, where it is 2.
        linkedHashMap3.put("walletId", new ColumnInfo("walletId", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("label", new ColumnInfo("label", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("isFrozen", new ColumnInfo("isFrozen", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        TableInfo tableInfo3 = new TableInfo("utxo_metadata", linkedHashMap3, linkedHashSet4, new LinkedHashSet());
        TableInfo tableInfoRead3 = TableInfoReader.read(bundledSQLiteDatabase, "utxo_metadata");
        if (!tableInfo3.equals(tableInfoRead3)) {
            return new ValidationResult("utxo_metadata(net.tordario.wallet.data.local.entity.UtxoMetadataEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3, false);
        }
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("key", new ColumnInfo("key", "TEXT", true, 1, null, 1));
        linkedHashMap4.put("walletId", new ColumnInfo("walletId", "TEXT", true, 0, null, 1));
        linkedHashMap4.put("txid", new ColumnInfo("txid", "TEXT", true, 0, null, 1));
        linkedHashMap4.put("label", new ColumnInfo("label", "TEXT", true, 0, null, 1));
        linkedHashMap4.put("updatedAt", new ColumnInfo("updatedAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet5 = new LinkedHashSet();
        TableInfo tableInfo4 = new TableInfo("transaction_labels", linkedHashMap4, linkedHashSet5, new LinkedHashSet());
        TableInfo tableInfoRead4 = TableInfoReader.read(bundledSQLiteDatabase, "transaction_labels");
        if (!tableInfo4.equals(tableInfoRead4)) {
            return new ValidationResult("transaction_labels(net.tordario.wallet.data.local.entity.TransactionLabelEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4, false);
        }
        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("key", new ColumnInfo("key", "TEXT", true, 1, null, 1));
        linkedHashMap5.put("walletId", new ColumnInfo("walletId", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("label", new ColumnInfo("label", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("address", new ColumnInfo("address", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("lastUsedAt", new ColumnInfo("lastUsedAt", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet6 = new LinkedHashSet();
        LinkedHashSet linkedHashSet7 = new LinkedHashSet();
        // Each IndexInfo gives the index name, whether it is unique, its columns in order, and one
        // sort order per column. ASC is expected because the CREATE INDEX statements give no order
        // and SQLite defaults to ascending.
        linkedHashSet7.add(new IndexInfo("index_address_book_entries_walletId", false, AnimationDefaults.singletonList("walletId"), AnimationDefaults.singletonList("ASC")));
        // The true unique flag and the two-column list match the CREATE UNIQUE INDEX on (walletId,
        // address), and two columns need two order entries.
        linkedHashSet7.add(new IndexInfo("index_address_book_entries_walletId_address", true, AnimationDefaults.listOf(new String[]{"walletId", "address"}), AnimationDefaults.listOf(new String[]{"ASC", "ASC"})));
        TableInfo tableInfo5 = new TableInfo("address_book_entries", linkedHashMap5, linkedHashSet6, linkedHashSet7);
        TableInfo tableInfoRead5 = TableInfoReader.read(bundledSQLiteDatabase, "address_book_entries");
        if (!tableInfo5.equals(tableInfoRead5)) {
            return new ValidationResult("address_book_entries(net.tordario.wallet.data.local.entity.AddressBookEntryEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoRead5, false);
        }
        LinkedHashMap linkedHashMap6 = new LinkedHashMap();
        linkedHashMap6.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        linkedHashMap6.put("label", new ColumnInfo("label", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("xpub", new ColumnInfo("xpub", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("fingerprint", new ColumnInfo("fingerprint", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("derivationPath", new ColumnInfo("derivationPath", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("network", new ColumnInfo("network", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("scriptType", new ColumnInfo("scriptType", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("deviceType", new ColumnInfo("deviceType", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("source", new ColumnInfo("source", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("verified", new ColumnInfo("verified", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("createdAtEpochMs", new ColumnInfo("createdAtEpochMs", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("updatedAtEpochMs", new ColumnInfo("updatedAtEpochMs", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet8 = new LinkedHashSet();
        LinkedHashSet linkedHashSet9 = new LinkedHashSet();
        linkedHashSet9.add(new IndexInfo("index_saved_signers_network", false, AnimationDefaults.singletonList("network"), AnimationDefaults.singletonList("ASC")));
        linkedHashSet9.add(new IndexInfo("index_saved_signers_scriptType", false, AnimationDefaults.singletonList("scriptType"), AnimationDefaults.singletonList("ASC")));
        // Three columns need three ASC entries, and fingerprint stays first to match the column
        // order of the unique index in the DDL.
        linkedHashSet9.add(new IndexInfo("index_saved_signers_fingerprint_derivationPath_xpub", true, AnimationDefaults.listOf(new String[]{"fingerprint", "derivationPath", "xpub"}), AnimationDefaults.listOf(new String[]{"ASC", "ASC", "ASC"})));
        TableInfo tableInfo6 = new TableInfo("saved_signers", linkedHashMap6, linkedHashSet8, linkedHashSet9);
        TableInfo tableInfoRead6 = TableInfoReader.read(bundledSQLiteDatabase, "saved_signers");
        if (!tableInfo6.equals(tableInfoRead6)) {
            return new ValidationResult("saved_signers(net.tordario.wallet.data.local.entity.SavedSignerEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoRead6, false);
        }
        LinkedHashMap linkedHashMap7 = new LinkedHashMap();
        // walletId and keyId take positions 1 and 2, following PRIMARY KEY(`walletId`, `keyId`).
        linkedHashMap7.put("walletId", new ColumnInfo("walletId", "TEXT", true, 1, null, 1));
        linkedHashMap7.put("keyId", new ColumnInfo("keyId", "TEXT", true, 2, null, 1));
        linkedHashMap7.put("label", new ColumnInfo("label", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("preferredHardwareWallet", new ColumnInfo("preferredHardwareWallet", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("updatedAtEpochMs", new ColumnInfo("updatedAtEpochMs", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet10 = new LinkedHashSet();
        LinkedHashSet linkedHashSet11 = new LinkedHashSet();
        // Only the non-unique walletId index is expected, matching the single CREATE INDEX issued
        // for this table.
        linkedHashSet11.add(new IndexInfo("index_wallet_keystore_metadata_walletId", false, AnimationDefaults.singletonList("walletId"), AnimationDefaults.singletonList("ASC")));
        TableInfo tableInfo7 = new TableInfo("wallet_keystore_metadata", linkedHashMap7, linkedHashSet10, linkedHashSet11);
        TableInfo tableInfoRead7 = TableInfoReader.read(bundledSQLiteDatabase, "wallet_keystore_metadata");
        // The last table decides the outcome: reaching this point means every earlier table
        // matched, so a match here returns success with no message.
        if (tableInfo7.equals(tableInfoRead7)) {
            return new ValidationResult(null, true);
        }
        return new ValidationResult("wallet_keystore_metadata(net.tordario.wallet.data.local.entity.WalletKeystoreMetadataEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + tableInfoRead7, false);
    }
}

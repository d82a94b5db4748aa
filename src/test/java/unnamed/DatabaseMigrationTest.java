/*
 * Builds a database file by hand in the version-12 layout, with one wallets row. It then opens the
 * file through the app's generated AppComponent, so the app's own database provider and its
 * migrations do the upgrade. Opening the writable database is what upgrades the file. The test
 * then expects version 13, a wallet_keystore_metadata table in sqlite_master and the old row still
 * present.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import net.tordario.wallet.data.local.ClenchDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's database builder (SwitchingProvider) with its migrations, over a version-12 file. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseMigrationTest {
    @Test
    @Config(application = Application.class)
    public void aVersion12FileMigratesToVersion13() {
        Context context = RuntimeEnvironment.getApplication();
        // The test relies on the app's database using this file name, so the provider finds this
        // file and upgrades it.
        SQLiteDatabase v12 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("clench.db"), null);
        // Version 12: every table of version 13 but wallet_keystore_metadata, which MIGRATION_12_13 adds.
        v12.execSQL("CREATE TABLE `wallets` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `descriptor` TEXT NOT NULL, `changeDescriptor` TEXT NOT NULL, `isWatchOnly` INTEGER NOT NULL, `isMultisig` INTEGER NOT NULL, `createdAtEpochMs` INTEGER NOT NULL, `network` TEXT NOT NULL, `preferredHardwareWallet` TEXT, `hasPassphrase` INTEGER NOT NULL, `identiconBytes` BLOB, `masterFingerprint` TEXT, `derivationPath` TEXT, `importedViaDevice` TEXT, PRIMARY KEY(`id`))");
        v12.execSQL("CREATE TABLE `transactions` (`txid` TEXT NOT NULL, `walletId` TEXT NOT NULL, `amountSat` INTEGER NOT NULL, `feeSat` INTEGER, `timestampEpochMs` INTEGER, `confirmations` INTEGER NOT NULL, `direction` TEXT NOT NULL, `address` TEXT, PRIMARY KEY(`txid`, `walletId`))");
        v12.execSQL("CREATE TABLE `utxo_metadata` (`outpoint` TEXT NOT NULL, `walletId` TEXT NOT NULL, `label` TEXT, `isFrozen` INTEGER NOT NULL, PRIMARY KEY(`outpoint`))");
        v12.execSQL("CREATE TABLE `transaction_labels` (`key` TEXT NOT NULL, `walletId` TEXT NOT NULL, `txid` TEXT NOT NULL, `label` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        v12.execSQL("CREATE TABLE `address_book_entries` (`key` TEXT NOT NULL, `walletId` TEXT NOT NULL, `label` TEXT NOT NULL, `address` TEXT NOT NULL, `lastUsedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        v12.execSQL("CREATE INDEX `index_address_book_entries_walletId` ON `address_book_entries` (`walletId`)");
        v12.execSQL("CREATE UNIQUE INDEX `index_address_book_entries_walletId_address` ON `address_book_entries` (`walletId`, `address`)");
        v12.execSQL("CREATE TABLE `saved_signers` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `xpub` TEXT NOT NULL, `fingerprint` TEXT, `derivationPath` TEXT NOT NULL, `network` TEXT NOT NULL, `scriptType` TEXT NOT NULL, `deviceType` TEXT, `source` TEXT, `verified` INTEGER NOT NULL, `createdAtEpochMs` INTEGER NOT NULL, `updatedAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        v12.execSQL("CREATE INDEX `index_saved_signers_network` ON `saved_signers` (`network`)");
        v12.execSQL("CREATE INDEX `index_saved_signers_scriptType` ON `saved_signers` (`scriptType`)");
        v12.execSQL("CREATE UNIQUE INDEX `index_saved_signers_fingerprint_derivationPath_xpub` ON `saved_signers` (`fingerprint`, `derivationPath`, `xpub`)");
        // Values are given by position, in the column order of the wallets table above; id 'old'
        // is the row checked for at the end.
        v12.execSQL("INSERT INTO wallets VALUES ('old', 'Old', 'd', 'c', 1, 0, 3, 'mainnet', NULL, 0, NULL, NULL, NULL, NULL)");
        // setVersion writes SQLite's user_version, which the open helper compares with 13 to
        // choose the upgrade from 12.
        v12.setVersion(12);
        // Closing releases the file before the app's helper opens it.
        v12.close();

        // Built as the app builds it, without the app's start-up opening a fresh file first.
        AppComponent component = new AppComponent(new ApplicationContextModule(context));
        ClenchDatabase db = (ClenchDatabase) component.databaseProvider.get();
        // Getting the writable database opens the file, and this call runs the upgrade from
        // version 12.
        SupportSQLiteDatabase opened = db.connectionManager.openHelper.getWritableDatabase();
        assertEquals(13, opened.getVersion());
        // Both cursors close with the try block; the first counts schema objects with the new
        // table's name.
        try (Cursor table = opened.query("SELECT name FROM sqlite_master WHERE name = ?", new Object[] {"wallet_keystore_metadata"});
                Cursor kept = opened.query("SELECT * FROM wallets WHERE id = ?", new Object[] {"old"})) {
            assertEquals(1, table.getCount());
            assertEquals("the wallet row survives (no destructive fallback)", 1, kept.getCount());
        }
    }
}

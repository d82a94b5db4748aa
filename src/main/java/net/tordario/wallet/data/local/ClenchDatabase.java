/*
 * Declares seven abstract DAO accessors for a subclass to implement, plus the migration objects
 * between schema versions.
 */
package net.tordario.wallet.data.local;

import unnamed.AddressBookDao;
import unnamed.CameraStatus;
import unnamed.DatabaseMigration;
import unnamed.EntityDao;
import unnamed.SavedSignerDao;
import unnamed.SessionHolder;
import unnamed.TransactionLabelDao;
import unnamed.UtxoMetadataDao;
import unnamed.WalletLocalStore;

public abstract class ClenchDatabase extends CameraStatus {

    public abstract WalletLocalStore walletDao();
    public abstract EntityDao transactionDao();
    public abstract UtxoMetadataDao utxoMetadataDao();
    public abstract TransactionLabelDao transactionLabelDao();
    public abstract AddressBookDao addressBookDao();
    public abstract SavedSignerDao savedSignerDao();
    public abstract SessionHolder walletKeystoreMetadataDao();

    /**
     * The first two arguments equal the from and to versions in each field's name, e.g.
     * MIGRATION_10_11 is built as (10, 11, 0); the chain covers 1 to 2 and then each step from 3
     * up to 13.
     */
    public static final DatabaseMigration
        MIGRATION_3_4 = new DatabaseMigration(3, 4, 4),
        MIGRATION_4_5 = new DatabaseMigration(4, 5, 5),
        MIGRATION_5_6 = new DatabaseMigration(5, 6, 6),
        MIGRATION_6_7 = new DatabaseMigration(6, 7, 7),
        MIGRATION_7_8 = new DatabaseMigration(7, 8, 8),
        MIGRATION_8_9 = new DatabaseMigration(8, 9, 9),
        MIGRATION_9_10 = new DatabaseMigration(9, 10, 10),
        MIGRATION_10_11 = new DatabaseMigration(10, 11, 0),
        MIGRATION_11_12 = new DatabaseMigration(11, 12, 1),
        MIGRATION_12_13 = new DatabaseMigration(12, 13, 2),
        MIGRATION_1_2 = new DatabaseMigration(1, 2, 3);
}

/*
 * Implements the database's seven DAO accessors by giving each DAO its own SynchronizedLazy
 * holder, fed by a DaoFactory tagged with an index from 0 to 6, and reading that holder on each
 * call. The same seven entries recur in a fixed order across the constructor, the table list
 * handed to the invalidation tracker and the DAO map, so adding a DAO means changing each of
 * these. No auto migrations are declared: both hooks return fresh empty collections, and opening
 * is delegated to a ClenchDatabaseOpenDelegate bound to this instance.
 */
package net.tordario.wallet.data.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AddressBookDao;
import unnamed.ClassReferences;
import unnamed.ClenchDatabaseOpenDelegate;
import unnamed.DaoFactory;
import unnamed.EmptyList;
import unnamed.DatabaseInstance;
import unnamed.EntityDao;
import unnamed.OpenDelegate;
import unnamed.SavedSignerDao;
import unnamed.SessionHolder;
import unnamed.SynchronizedLazy;
import unnamed.TransactionLabelDao;
import unnamed.UtxoMetadataDao;
import unnamed.WalletLocalStore;

public final class ClenchDatabase_Impl extends ClenchDatabase {

    /**
     * One holder per DAO; the fields are final and set once in the constructor, so each accessor
     * always reads the same holder.
     */
    public final SynchronizedLazy transactionDaoHolder;
    public final SynchronizedLazy utxoMetadataDaoHolder;
    public final SynchronizedLazy savedSignerDaoHolder;
    public final SynchronizedLazy walletDaoHolder;
    public final SynchronizedLazy addressBookDaoHolder;
    public final SynchronizedLazy walletKeystoreMetadataDaoHolder;
    public final SynchronizedLazy transactionLabelDaoHolder;

    public ClenchDatabase_Impl() {
        // The index passed to each DaoFactory is what tells the seven holders apart: wallet 0,
        // transaction 1, UTXO metadata 2, labels 3, address book 4, saved signers 5, keystore
        // metadata 6. Keep each index with its holder; if an index yielded a different DAO, the
        // cast in that holder's accessor would throw ClassCastException.
        DaoFactory daoFactory = new DaoFactory(ClenchDatabase_Impl.this, 0);
        this.walletDaoHolder = new SynchronizedLazy(daoFactory);
        DaoFactory daoFactory2 = new DaoFactory(ClenchDatabase_Impl.this, 1);
        this.transactionDaoHolder = new SynchronizedLazy(daoFactory2);
        DaoFactory daoFactory3 = new DaoFactory(ClenchDatabase_Impl.this, 2);
        this.utxoMetadataDaoHolder = new SynchronizedLazy(daoFactory3);
        DaoFactory daoFactory4 = new DaoFactory(ClenchDatabase_Impl.this, 3);
        this.transactionLabelDaoHolder = new SynchronizedLazy(daoFactory4);
        DaoFactory daoFactory5 = new DaoFactory(ClenchDatabase_Impl.this, 4);
        this.addressBookDaoHolder = new SynchronizedLazy(daoFactory5);
        DaoFactory daoFactory6 = new DaoFactory(ClenchDatabase_Impl.this, 5);
        this.savedSignerDaoHolder = new SynchronizedLazy(daoFactory6);
        DaoFactory daoFactory7 = new DaoFactory(ClenchDatabase_Impl.this, 6);
        this.walletKeystoreMetadataDaoHolder = new SynchronizedLazy(daoFactory7);
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // Returns a new list on each call and ignores the passed specs; this matches
        // getRequiredAutoMigrationSpecs returning no specs.
        return new ArrayList<>();
    }

    @Override
    public final DatabaseInstance createInvalidationTracker() {
        // Both maps start empty; the seven table names that follow are in the same order as the
        // DAO fields.
        LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap mUTablesMap = new LinkedHashMap<>();
        return new DatabaseInstance(ClenchDatabase_Impl.this, shadowTablesMap, mUTablesMap, "wallets", "transactions", "utxo_metadata", "transaction_labels", "address_book_entries", "saved_signers", "wallet_keystore_metadata");
    }

    @Override
    public final OpenDelegate createOpenDelegate() {
        return new ClenchDatabaseOpenDelegate(ClenchDatabase_Impl.this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet<>();
    }

    @Override
    public final AddressBookDao addressBookDao() {
        return (AddressBookDao) addressBookDaoHolder.getValue();
    }

    @Override
    public final SavedSignerDao savedSignerDao() {
        return (SavedSignerDao) savedSignerDaoHolder.getValue();
    }

    @Override
    public final EntityDao transactionDao() {
        return (EntityDao) transactionDaoHolder.getValue();
    }

    @Override
    public final TransactionLabelDao transactionLabelDao() {
        return (TransactionLabelDao) transactionLabelDaoHolder.getValue();
    }

    @Override
    public final UtxoMetadataDao utxoMetadataDao() {
        return (UtxoMetadataDao) utxoMetadataDaoHolder.getValue();
    }

    @Override
    public final WalletLocalStore walletDao() {
        return (WalletLocalStore) walletDaoHolder.getValue();
    }

    @Override
    public final SessionHolder walletKeystoreMetadataDao() {
        return (SessionHolder) walletKeystoreMetadataDaoHolder.getValue();
    }

    @Override
    public final LinkedHashMap getDaoMap() {
        // LinkedHashMap keeps insertion order, so entries come back in declaration order; every
        // DAO type maps to the shared EmptyList.INSTANCE.
        LinkedHashMap _hashMap = new LinkedHashMap();
        _hashMap.put(ClassReferences.of(WalletLocalStore.class), EmptyList.INSTANCE);
        _hashMap.put(ClassReferences.of(EntityDao.class), EmptyList.INSTANCE);
        _hashMap.put(ClassReferences.of(UtxoMetadataDao.class), EmptyList.INSTANCE);
        _hashMap.put(ClassReferences.of(TransactionLabelDao.class), EmptyList.INSTANCE);
        _hashMap.put(ClassReferences.of(AddressBookDao.class), EmptyList.INSTANCE);
        _hashMap.put(ClassReferences.of(SavedSignerDao.class), EmptyList.INSTANCE);
        _hashMap.put(ClassReferences.of(SessionHolder.class), EmptyList.INSTANCE);
        return _hashMap;
    }
}

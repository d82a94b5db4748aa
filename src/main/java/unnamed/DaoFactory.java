package unnamed;

/**
 * Makes one DAO of a database, picked by index: 0 wallets (WalletLocalStore), 1 transactions
 * (EntityDao), 2 UTXO metadata, 3 transaction labels, 4 address book, 5 saved signers, 6 wallet
 * keystore metadata (SessionHolder).
 */
public final class DaoFactory implements Action {
    public final CameraStatus database;
    public final int index;

    public DaoFactory(CameraStatus database, int index) {
        this.database = database;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return new WalletLocalStore(database);
            case 1:
                return new EntityDao(database);
            case 2:
                return new UtxoMetadataDao(database);
            case 3:
                return new TransactionLabelDao(database);
            case 4:
                return new AddressBookDao(database);
            case 5:
                return new SavedSignerDao(database);
            case 6:
                return new SessionHolder(database);
            default:
                throw new IllegalArgumentException("No DAO " + index);
        }
    }
}

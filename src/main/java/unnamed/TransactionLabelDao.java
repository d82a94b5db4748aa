package unnamed;

/** The DAO of the `transaction_labels` table: its database and the adapter that inserts (or replaces) its rows. */
public final class TransactionLabelDao {
    public final CameraStatus database;
    public final MultiEntityInsertionAdapter insertAdapter;

    public TransactionLabelDao(CameraStatus database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(3);
    }
}

package unnamed;

/** The DAO of the `transaction_labels` table: its database and the adapter that inserts (or replaces) its rows. */
public final class TransactionLabelDao {
    public final CameraStatus database;
    public final MultiEntityInsertionAdapter insertAdapter;

    public TransactionLabelDao(CameraStatus database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(3);
    }

    /** Deletes every transaction label of the wallet. */
    public final Object deleteForWallet(String walletId, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return DeviceChecks.runSuspending(completion, new EntityQueryTask(walletId, 17), database, false, true);
    }
}

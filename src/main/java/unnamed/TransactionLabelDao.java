package unnamed;

/** The DAO of the `transaction_labels` table: its database and the adapter that inserts (or replaces) its rows. */
public final class TransactionLabelDao {
    public final CameraStatus database;
    public final MultiEntityInsertionAdapter insertAdapter;

    public TransactionLabelDao(CameraStatus database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(3);
    }

    /** Stores the label, replacing the row of the same key. */
    public final Object save(net.tordario.wallet.data.local.entity.TransactionLabelEntity label, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        ActionFunction2 insert = session -> {
            insertAdapter.insert((DatabaseSession) session, label);
            return kotlin.Unit.INSTANCE;
        };
        return DeviceChecks.runSuspending(completion, insert, database, false, true);
    }

    /** The wallet's labels (TransactionLabelEntity), most recently changed first. */
    public final Object getForWallet(String walletId, kotlin.coroutines.Continuation<? super java.util.List<net.tordario.wallet.data.local.entity.TransactionLabelEntity>> completion) {
        return DeviceChecks.runSuspending(completion, new EntityQueryTask(walletId, 18), database, true, false);
    }

    /** Deletes every transaction label of the wallet. */
    public final Object deleteForWallet(String walletId, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return DeviceChecks.runSuspending(completion, new EntityQueryTask(walletId, 17), database, false, true);
    }
}

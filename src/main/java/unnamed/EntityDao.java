package unnamed;

/** The DAO of the `transactions` table: its database and the adapter that inserts (or replaces) its rows. */
public final class EntityDao {
    public final CameraStatus database;
    public final MultiEntityInsertionAdapter insertAdapter;

    public EntityDao(CameraStatus database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(2);
    }

    /** Deletes every transaction row of the wallet. */
    public final Object deleteForWallet(String walletId, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return DeviceChecks.runSuspending(completion, new EntityQueryTask(walletId, 15), database, false, true);
    }
}

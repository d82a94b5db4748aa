package unnamed;

/** The DAO of the `utxo_metadata` table: its database and the adapter that inserts (or replaces) its rows. */
public final class UtxoMetadataDao {
    public final CameraStatus database;
    public final MultiEntityInsertionAdapter insertAdapter;

    public UtxoMetadataDao(CameraStatus database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(4);
    }

    /** Deletes every UTXO metadata row of the wallet, frozen or not. */
    public final Object deleteForWallet(String walletId, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return DeviceChecks.runSuspending(completion, new EntityQueryTask(walletId, 21), database, false, true);
    }

    /** Every metadata row of the wallet (a List of UtxoMetadataEntity), frozen or not. */
    public final Object getForWallet(String walletId,
            kotlin.coroutines.Continuation<? super java.util.List<net.tordario.wallet.data.local.entity.UtxoMetadataEntity>> completion) {
        return DeviceChecks.runSuspending(completion, new EntityQueryTask(walletId, 22), database, true, false);
    }
}

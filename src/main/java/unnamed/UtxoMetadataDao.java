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

    /** The metadata row of the output ("txid:vout"), or null when it has none. */
    public final Object find(String outpoint,
            kotlin.coroutines.Continuation<? super net.tordario.wallet.data.local.entity.UtxoMetadataEntity> completion) {
        return DeviceChecks.runSuspending(completion, new EntityQueryTask(outpoint, 20), database, true, false);
    }

    /** Stores the row, replacing the row of the same output. */
    public final Object save(net.tordario.wallet.data.local.entity.UtxoMetadataEntity entity,
            kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return DeviceChecks.runSuspending(completion, new MultiActionFunction(17, this, entity), database, false, true);
    }
}

package unnamed;

/** The DAO of the `utxo_metadata` table: its database and the adapter that inserts (or replaces) its rows. */
public final class UtxoMetadataDao {
    public final CameraStatus database;
    public final MultiEntityInsertionAdapter insertAdapter;

    public UtxoMetadataDao(CameraStatus database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(4);
    }
}

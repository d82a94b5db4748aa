package unnamed;

/** The DAO of the `saved_signers` table: its database and the adapter that inserts (or replaces) its rows. */
public final class SavedSignerDao {
    public final CameraStatus database;
    public final MultiEntityInsertionAdapter insertAdapter;

    public SavedSignerDao(CameraStatus database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(1);
    }
}

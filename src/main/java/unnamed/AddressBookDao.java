package unnamed;

/** The DAO of the `address_book_entries` table: its database and the adapter that inserts (or replaces) its rows. */
public final class AddressBookDao {
    public final CameraStatus database;
    public final MultiEntityInsertionAdapter insertAdapter;

    public AddressBookDao(CameraStatus database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(0);
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.tordario.wallet.data.local.entity.AddressBookEntryEntity;

/** The DAO of the `address_book_entries` table: its database and the adapter that inserts (or replaces) its rows. */
public final class AddressBookDao {
    public final CameraStatus database;
    public final MultiEntityInsertionAdapter insertAdapter;

    public AddressBookDao(CameraStatus database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(0);
    }

    /**
     * Stores the entry, replacing the row of the same key (or of the same wallet and address, the
     * table's unique index).
     */
    public final Object save(AddressBookEntryEntity entry, Continuation<? super Unit> completion) {
        ActionFunction2 insert = session -> {
            insertAdapter.insert((DatabaseSession) session, entry);
            return Unit.INSTANCE;
        };
        return DeviceChecks.runSuspending(completion, insert, database, false, true);
    }
}

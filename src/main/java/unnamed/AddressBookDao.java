package unnamed;

import java.util.List;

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

    /** The wallet's entries, most recently used first, then by label. */
    public final Object getForWallet(String walletId, Continuation<? super List<AddressBookEntryEntity>> completion) {
        return DeviceChecks.runSuspending(completion, new EntityQueryTask(walletId, 2), database, true, false);
    }

    /** Deletes the entry with the key. */
    public final Object delete(String key, Continuation<? super Unit> completion) {
        return DeviceChecks.runSuspending(completion, new EntityQueryTask(key, 1), database, false, true);
    }

    /** Deletes every entry of the wallet. */
    public final Object deleteForWallet(String walletId, Continuation<? super Unit> completion) {
        return DeviceChecks.runSuspending(completion, new EntityQueryTask(walletId, 0), database, false, true);
    }
}

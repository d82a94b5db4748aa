package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.tordario.wallet.data.local.entity.SavedSignerEntity;

/** The DAO of the `saved_signers` table: its database and the adapter that inserts (or replaces) its rows. */
public final class SavedSignerDao {
    public final CameraStatus database;
    public final MultiEntityInsertionAdapter insertAdapter;

    public SavedSignerDao(CameraStatus database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(1);
    }

    /** Stores the signer, replacing the row of the same id. */
    public final Object insert(SavedSignerEntity signer, Continuation<? super Unit> completion) {
        ActionFunction2 insert = session -> {
            insertAdapter.insert((DatabaseSession) session, signer);
            return Unit.INSTANCE;
        };
        return DeviceChecks.runSuspending(completion, insert, database, false, true);
    }

    /** The multisig (MULTISIG_NATIVE_SEGWIT) signers saved for network ("mainnet" or "testnet"), most recently updated first. */
    public final Object listByNetwork(String network, Continuation<? super List<SavedSignerEntity>> completion) {
        return DeviceChecks.runSuspending(completion, new EntityQueryTask(network, 13), database, true, false);
    }

    /** Every saved signer, of either network and script type, most recently updated first. */
    public final Object getAll(Continuation<? super List<SavedSignerEntity>> completion) {
        return DeviceChecks.runSuspending(completion, new DispatchFunction(28), database, true, false);
    }
}

/*
 * Gives suspending access to stored wallet rows. Every method wraps a query or write task and
 * hands it to DeviceChecks.runSuspending, together with walletDao and two flags. The reads pass
 * the flags as true, false and the writes as false, true.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import net.tordario.wallet.data.local.entity.WalletEntity;

public final class WalletLocalStore {

    public final CameraStatus walletDao;
    public final MultiEntityInsertionAdapter lock;

    public WalletLocalStore(CameraStatus walletDao) {
        this.walletDao = walletDao;
        lock = new MultiEntityInsertionAdapter(5);
    }

    public final Object saveWallet(WalletEntity walletEntity, Continuation<? super kotlin.Unit> continuation) {
        // Passes COROUTINE_SUSPENDED through so the caller suspends, and turns any other result
        // into Unit, discarding whatever the task produced.
        Object result = DeviceChecks.runSuspending(continuation, new MultiActionFunction(18, this, walletEntity), walletDao, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object getWalletByAddress(String address, Continuation<? super java.util.List<WalletEntity>> completion) {
        // Returned as is, including the COROUTINE_SUSPENDED marker, unlike saveWallet, which maps
        // results to Unit.
        return DeviceChecks.runSuspending(completion, new EntityQueryTask(address, 24), walletDao, true, false);
    }

    public final Object getWalletByName(String walletName, Continuation<? super WalletEntity> completion) {
        return DeviceChecks.runSuspending(completion, new EntityQueryTask(walletName, 25), walletDao, true, false);
    }

    public final Object getAllWallets(Continuation<? super java.util.List<WalletEntity>> completion) {
        return DeviceChecks.runSuspending(completion, new Transform(21), walletDao, true, false);
    }

    /** Deletes the wallet's row (its other tables' rows go through their own DAOs). */
    public final Object deleteForWallet(String walletId, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return DeviceChecks.runSuspending(completion, new EntityQueryTask(walletId, 23), walletDao, false, true);
    }

    /**
     * Marks wallet walletId as able to sign (no longer watch-only) now that its seed is stored;
     * hasPassphrase says whether the seed needs a passphrase, given each time the wallet is opened.
     */
    public final Object updateSeedState(String walletId, boolean hasPassphrase, Continuation<? super kotlin.Unit> completion) {
        return DeviceChecks.runSuspending(completion, (ActionFunction2<Object, Object>) o -> {
            DatabaseSession session = (DatabaseSession) o;
            // isWatchOnly is cleared in every case, and only hasPassphrase and the id are bound;
            // if no row has that id, no row changes.
            SqliteStatement statement = session.compileStatement("UPDATE wallets SET isWatchOnly = 0, hasPassphrase = ? WHERE id = ?");
            try {
                // The boolean is stored as 1 or 0.
                statement.bindLong(1, hasPassphrase ? 1L : 0L);
                statement.bindText(2, walletId);
                statement.step();
            } finally {
                // Runs even when binding or step() throws, so the compiled statement is closed on
                // every path.
                statement.close();
            }
            return UnitValue.INSTANCE;
        }, walletDao, false, true);
    }
}

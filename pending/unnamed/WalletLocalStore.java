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

    /**
     * Returns COROUTINE_SUSPENDED unchanged so the caller suspends. Any other result collapses to
     * Unit, because a save yields no value.
     */
    public final Object saveWallet(WalletEntity walletEntity, SuspendLambda continuation) {
        Object result = DeviceChecks.runSuspending(continuation, new MultiActionFunction(18, this, walletEntity), walletDao, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * The query result is returned as is, including the suspended marker.
     */
    public final Object getWalletByAddress(String address, InterceptedContinuation completion) {
        return DeviceChecks.runSuspending(completion, new EntityQueryTask(address, 24), walletDao, true, false);
    }

    public final Object getWalletByName(String walletName, Continuation completion) {
        return DeviceChecks.runSuspending(completion, new EntityQueryTask(walletName, 25), walletDao, true, false);
    }

    public final Object getAllWallets(Continuation completion) {
        return DeviceChecks.runSuspending(completion, new Transform(21), walletDao, true, false);
    }

    /** Deletes the wallet's row (its other tables' rows go through their own DAOs). */
    public final Object deleteForWallet(String walletId, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return DeviceChecks.runSuspending(completion, new EntityQueryTask(walletId, 23), walletDao, false, true);
    }
}

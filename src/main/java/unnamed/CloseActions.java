/*
 * Holds the release callbacks a watch-only import uses for its engine objects: three shared
 * lambdas destroy a descriptor, a persister or a wallet, and nine public fields expose them under
 * the moment in the import each is run.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.pelrador.Descriptor;
import org.pelrador.Persister;
import org.pelrador.Wallet;

/**
 * The close actions of a watch-only import (WalletImportCoroutine2), one per object and moment:
 * each destroys the engine object it is given.
 */
public final class CloseActions {
    private CloseActions() {
    }

    /**
     * Each lambda returns Unit so it fits Kotlin's Function1 shape for a callback with no result.
     */
    private static final Function1<Descriptor, Object> DESCRIPTOR = descriptor -> {
        descriptor.destroy();
        return kotlin.Unit.INSTANCE;
    };
    private static final Function1<Persister, Object> PERSISTER = persister -> {
        persister.destroy();
        return kotlin.Unit.INSTANCE;
    };
    private static final Function1<Wallet, Object> WALLET = wallet -> {
        wallet.destroy();
        return kotlin.Unit.INSTANCE;
    };

    /**
     * All six descriptor fields refer to this one lambda, so comparing them by identity cannot
     * tell the moments apart.
     */
    public static final Function1<Descriptor, Object> internalOnParseFailure = DESCRIPTOR;
    public static final Function1<Descriptor, Object> externalOnParseFailure = DESCRIPTOR;
    public static final Function1<Descriptor, Object> internalOnOpenFailure = DESCRIPTOR;
    public static final Function1<Descriptor, Object> externalOnOpenFailure = DESCRIPTOR;
    public static final Function1<Descriptor, Object> internalAfterOpen = DESCRIPTOR;
    public static final Function1<Descriptor, Object> externalAfterOpen = DESCRIPTOR;
    public static final Function1<Persister, Object> persisterOnOpenFailure = PERSISTER;
    public static final Function1<Persister, Object> persisterOnCleanupFailure = PERSISTER;
    public static final Function1<Wallet, Object> walletOnCleanupFailure = WALLET;
}

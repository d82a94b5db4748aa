package unnamed;

import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.pelrador.Wallet;

/**
 * Sweeps a SATSCARD slot whose private key a tap has read: on the IO dispatcher, makes a wallet of
 * the key (the screen's WIF script type), syncs it, and when it holds confirmed funds sweeps them
 * to the screen's destination (MessageSink.sweep records the txid). Then clears isSweeping, with
 * the failure's message as the screen's error when it failed. The key copy is wiped at the end.
 * Invoked with the coroutine scope (unused) and its completion.
 */
public final class SatscardSweepCoroutine extends SuspendLambda implements Function2 {
    /** The UiState bits of isSweeping (0x400) and error (0x800) cleared, the rest kept. */
    private static final int KEEP_ALL_BUT_SWEEPING_AND_ERROR = 0xFFFFFF & ~(0x400 | 0x800);

    public final MessageSink sink;
    public final byte[] key;
    /** The network of the key's WIF: true for testnet. */
    public final boolean testnet;
    private int label;

    public SatscardSweepCoroutine(MessageSink sink, byte[] key, boolean testnet, Continuation completion) {
        super(2, completion);
        this.sink = sink;
        this.key = key;
        this.testnet = testnet;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new SatscardSweepCoroutine(sink, key, testnet, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SatscardSweepCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Function2 body = (scope, continuation) -> {
                    sweepNow();
                    return Unit.INSTANCE;
                };
                Object done = BuildersKt.withContext(Dispatchers.getIO(), body, this);
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The sweep itself (blocks on the server); its outcome goes to the sink's uiState. */
    private void sweepNow() {
        String error = null;
        try {
            UiState state = (UiState) sink.uiState.getValue();
            try (Wallet wallet = sink.keyWallet(key, state.wifScriptType, testnet)) {
                sink.syncWallet(wallet);
                if (sink.balanceOf(wallet).confirmed <= 0L) {
                    throw new IllegalStateException("No confirmed funds found on the SATSCARD slot");
                }
                sink.sweep(wallet, (UiState) sink.uiState.getValue(), null);
            }
        } catch (Exception e) {
            // Kotlin-thrown checked exceptions (Electrum, descriptor) end here too.
            error = e.getMessage() == null ? "SATSCARD sweep failed" : e.getMessage();
        } finally {
            Arrays.fill(key, (byte) 0);
        }
        while (true) {
            Object current = sink.uiState.getValue();
            UiState next = UiState.copy((UiState) current, null, null, null, false, 0L, 0L, null, null, null, false,
                    false, error, null, null, null, false, false, false, false, false, false, null, 0, null,
                    KEEP_ALL_BUT_SWEEPING_AND_ERROR);
            if (sink.uiState.compareAndSet(current, next)) {
                return;
            }
        }
    }
}

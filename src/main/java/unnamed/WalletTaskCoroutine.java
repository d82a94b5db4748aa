package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine bodies of several view models, chosen by kind. target is the view model (or holder)
 * and first/second the values captured with it:
 * <ul>
 * <li>11: runs the suspend block first (a Function2 of the scope and the continuation) and
 * stores its result, or its failure, in target (a ResultSlot);</li>
 * <li>15: deletes the saved payee second (a SavedPayee) of wallet first (an id) from the send
 * screen's address book, through target (a PromptController), which reloads its payees;</li>
 * <li>24: loads the unspent outputs of wallet first (an id) through target (a UtxoRequest) into
 * its uiState, or the failure's message.</li>
 * </ul>
 * The other kinds (4 a BackupController's, 9, 18 a MessageSink's) wait for their view
 * models' code.
 */
public final class WalletTaskCoroutine extends SuspendLambda implements Function2 {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;
    /** Where the body is: 0 not started, 1 waiting for the call it made. */
    public int label;
    /** The scope the coroutine runs in (its receiver). */
    public Object scope;

    public WalletTaskCoroutine(Object target, Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public WalletTaskCoroutine(Object target, Object first, Continuation completion, int kind) {
        this(target, first, null, completion, kind);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        WalletTaskCoroutine coroutine = new WalletTaskCoroutine(target, first, second, completion, kind);
        coroutine.scope = receiver;
        return coroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((WalletTaskCoroutine) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 11:
                return runBlock(result);
            case 15: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    Object deleted = ((PromptController) target).deletePayee((String) first, (SavedPayee) second, this);
                    if (deleted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return deleted;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 24:
                return loadUtxos(result);
            default:
                throw new UnsupportedOperationException("WalletTaskCoroutine kind " + kind + " is not written yet");
        }
    }

    private Object runBlock(Object result) {
        ResultSlot slot = (ResultSlot) target;
        Object value;
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                value = ((kotlin.jvm.functions.Function2) first).invoke(scope, this);
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
            } else {
                ResultKt.throwOnFailure(result);
                value = result;
            }
        } catch (Throwable error) {
            slot.fail(error);
            return Unit.INSTANCE;
        }
        slot.complete(value);
        return Unit.INSTANCE;
    }

    private Object loadUtxos(Object result) {
        UtxoRequest request = (UtxoRequest) target;
        String walletId = (String) first;
        Job job = (Job) getContext().get(Job.Key);
        Object utxos;
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                request.loadJob.set(job);
                label = 1;
                utxos = request.listUnspent.invoke(walletId, this);
                if (utxos == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return utxos;
                }
            } else {
                ResultKt.throwOnFailure(result);
                utxos = result;
            }
        } catch (CancellationException cancelled) {
            request.loadJob.compareAndSet(job, null);
            throw cancelled;
        } catch (Throwable error) {
            request.loadJob.compareAndSet(job, null);
            String message = error.getMessage() != null ? error.getMessage() : error.toString();
            MutableStateFlow state = request.uiState;
            Object current;
            // Bit mask 115: only isLoading (false) and the error are given.
            while (!state.compareAndSet(current = state.getValue(),
                    UtxoSetState.copy((UtxoSetState) current, null, null, false, message, false, null, null, 115))) {
            }
            return Unit.INSTANCE;
        }
        request.loadJob.compareAndSet(job, null);
        MutableStateFlow state = request.uiState;
        Object current;
        // Bit mask 121: only the list and isLoading (false) are given.
        while (!state.compareAndSet(current = state.getValue(),
                UtxoSetState.copy((UtxoSetState) current, null, (java.util.List) utxos, false, null, false, null, null, 121))) {
        }
        return Unit.INSTANCE;
    }
}

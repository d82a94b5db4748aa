/*
 * Tracks one phone-signing session as a SigningUiState in a MutableStateFlow, exposed read-only
 * through stateSnapshot. redeem consumes a hand-off file, moves the state forward and launches the
 * signing task, while fail, setError, resetTask and finishTask roll the state back or finish the
 * task. A generation counter rises on every redeem and fail. matches compares a task's generation,
 * job and node id with the current ones, so work started for an earlier session is ignored.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PhoneSignerSession extends CloseableViewModel {
    public final WalletRepository scope;
    public final SigningState fileStore;
    public final NodeConfig signerClock;
    /**
     * Most updates run compareAndSet loops, so a concurrent write makes the loop reread and retry
     * instead of being lost.
     */
    public final MutableStateFlow<SigningUiState> stateFlow = StateFlowKt.MutableStateFlow(new SigningUiState(4095, null, null, null, false));
    public final StateFlow stateSnapshot = AsStateFlow.readOnly(this.stateFlow);
    public PendingSignature pendingTask;
    public long generation;
    public String signerPhone = "";

    public PhoneSignerSession(WalletRepository scope, SigningState fileStore, NodeConfig signerClock) {
        super();
        scope.getClass();
        fileStore.getClass();
        signerClock.getClass();
        this.scope = scope;
        this.fileStore = fileStore;
        this.signerClock = signerClock;
    }

    public final void resetTask(PendingSignature task) {
        task.getClass();
        // Identity check: a task other than the current one leaves the state untouched.
        if (this.pendingTask == task) {
            this.pendingTask = null;
            MutableStateFlow flow = this.stateFlow;
            while (true) {
                Object oldValue = flow.getValue();
                Object newValue = SigningUiState.copy((SigningUiState) oldValue, null, null, false, false, false, null, null, 3839);
                if (flow.compareAndSet(oldValue, newValue)) {
                    break;
                }
            }
        }
    }

    public final SignerFile redeem(String transactionHash, String scannedTransaction, FileHandoff handoff) {
        SignerFile file;
        MutableStateFlow flow = this.stateFlow;
        // A loading or already signed session refuses another redeem without consuming any file.
        if (((SigningUiState)flow.getValue()).isLoading || ((SigningUiState)flow.getValue()).isSigned) {
            return null;
        }
        file = this.fileStore.consume(transactionHash, "PHONE_SIGNER", scannedTransaction, handoff);
        if (file == null) {
            // A failed consume is reported only when the caller supplied a scanned transaction or
            // a hand-off; with neither, null is returned quietly.
            if (scannedTransaction != null || handoff != null) {
                this.fail("The file hand-off expired or did not match this signing session");
                return null;
            }
            return null;
        }
        long gen = file.generation;
        // The new generation is above both the session's and the file's. Example: session 5 and
        // file 9 give 9, stored as 10.
        long newGen = Math.max(this.generation, gen);
        // Stops here so the +1 below cannot overflow.
        if (newGen >= Long.MAX_VALUE) {
            Preconditions.checkFailed("Signing session generation is exhausted");
            return null;
        }
        this.generation = newGen + 1;
        this.signerPhone = file.signerPhone;
        Object old;
        String job;
        String nodeId;
        boolean chain;
        do {
            old = flow.getValue();
            job = file.job;
            nodeId = file.nodeId;
            // Online status is reread on each retry, so the stored flag belongs to the state
            // actually written.
            chain = this.signerClock.isOnline();
        } while (!flow.compareAndSet(old, new SigningUiState(3872, job, nodeId, null, chain)));
        // The task receives the generation just stored, the value matches later checks against.
        CoroutineLauncher.launch(ModifierFactory.scopeOf(this), null, null, new PhoneSignerTask(3, this.generation, null, this, file), 3);
        return file;
    }

    public final void fail(String message) {
        this.pendingTask = null;
        // Raising the generation makes matches reject every task started before this failure.
        this.generation = this.generation + 1;
        this.signerPhone = "";
        SigningUiState error = new SigningUiState(2047, null, null, message, false);
        // Written directly, replacing whatever state was there, unlike the compareAndSet updates
        // elsewhere.
        this.stateFlow.setValue(error);
    }

    public final boolean matches(long generation, String job, String nodeId) {
        // A generation mismatch returns false before the state is read.
        if (generation != this.generation) return false;
        return TapsignerHelpers.equalsNullSafe(((SigningUiState)this.stateFlow.getValue()).walletId, job) &&
               TapsignerHelpers.equalsNullSafe(((SigningUiState)this.stateFlow.getValue()).requestId, nodeId);
    }

    public final void setError(String message) {
        while (true) {
            MutableStateFlow flow = this.stateFlow;
            Object old = flow.getValue();
            SigningUiState state = (SigningUiState)old;
            Object updated = SigningUiState.copy(state, null, null, false, false, false, null, message, 2047);
            if (flow.compareAndSet(old, updated)) {
                break;
            }
        }
    }

    public final void finishTask(PendingSignature task) {
        // Only the current task is finished; any other task is ignored even if its fields match.
        if (this.pendingTask == task) {
            this.pendingTask = null;
            long gen = task.generation;
            String job = (String) task.job;
            String nodeId = (String) task.nodeId;
            // The follow-up runs only if no redeem or fail has changed the generation since the
            // task got its generation, and the ids still match.
            boolean matches = this.matches(gen, job, nodeId);
            if (matches) {
                CoroutineLauncher.launch(ModifierFactory.scopeOf(this), null, null, new WalletTaskContinuation(this, task, null, 6), 3);
            }
        }
    }
}

package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view model of a prepare-and-broadcast screen: it prepares a transaction from its state and
 * keeps it as the draft that the broadcast (WalletTaskContinuation 11) sends.
 */
public final class Picker extends CloseableViewModel {
    /** The node settings (whether the app is offline, which network). */
    public final NodeConfig network;
    /** The screen state (a PickerState). */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(PickerState.initial());
    /** Builds the transaction from the current PickerState (returns a PickerItem or null). */
    private final ActionFunction2 draftBuilder;

    /** The wallet repository (a WalletRepository) the prepared transaction is broadcast through. */
    public final Object repository;

    /** A picker without a repository: preparing works, broadcasting fails. */
    public Picker(NodeConfig network, ActionFunction2 draftBuilder) {
        this(network, null, draftBuilder);
    }

    public Picker(NodeConfig network, Object repository, ActionFunction2 draftBuilder) {
        this.network = network;
        this.repository = repository;
        this.draftBuilder = draftBuilder;
    }

    /**
     * Prepares the draft from the current state. A failure leaves no draft and records its message
     * as the error.
     */
    public void prepareDraft() {
        while (true) {
            Object current = state.getValue();
            PickerState value = (PickerState) current;
            PickerState next;
            try {
                PickerItem draft = (PickerItem) draftBuilder.invoke(value);
                next = PickerState.copy(value, null, null, null, false, null, 1 | 2 | 8 | 16).withDraft(draft);
            } catch (RuntimeException e) {
                String message = e.getMessage() != null ? e.getMessage() : "Could not prepare the transaction";
                next = PickerState.copy(value, null, null, message, false, null, 1 | 2 | 8 | 16).withDraft(null);
            }
            if (state.compareAndSet(current, next)) {
                return;
            }
        }
    }
}

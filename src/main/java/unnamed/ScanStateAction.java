/*
 * Applies a saved payee to the send screen, chosen by kind. Kind 0 sets the payee's address on the
 * controller and, only when the current label is blank, copies the payee's label into uiState. Any
 * other kind launches a WalletTaskCoroutine in the controller's scope with the current wallet id
 * and the payee.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScanStateAction implements Action {
    public final PromptController scanner;
    public final SavedPayee request;
    public final int kind;

    public ScanStateAction(
            PromptController scanner,
            SavedPayee request,
            int kind
    ) {
        this.kind = kind;
        this.scanner = scanner;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                SavedPayee payee = request;
                payee.getClass();

                PromptController controller = scanner;
                controller.setAddress(payee.address);
                MutableStateFlow stateFlow = controller.uiState;
                if (StringUtils.isBlank(((SendUiState) stateFlow.getValue()).label)) {
                    Object previous;
                    Object next;
                    // The read, copy and compareAndSet steps repeat until no other update came in
                    // between, so fields changed elsewhere in the meantime are not lost.
                    do {
                        previous = stateFlow.getValue();
                        SendUiState state = (SendUiState) previous;
                        // Builds the next state from the previous one, bringing in the payee's
                        // label.
                        next = SendUiState.copy(state, null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, payee.label, false, null, null, null, null, null, false, -536870913, 63);
                    } while (!stateFlow.compareAndSet(previous, next));
                }

                return Unit.INSTANCE;
            }
            default: {
                SavedPayee payee = request;
                payee.getClass();

                PromptController controller = scanner;
                // The wallet id is read once from the current state before the launch, so the task
                // uses the id that was current when this ran.
                String walletId = ((SendUiState) controller.uiState.getValue()).walletId;
                CoroutineLauncher.launch(
                        ModifierFactory.scopeOf(controller),
                        null,
                        null,
                        new WalletTaskCoroutine(
                                controller,
                                walletId,
                                payee,
                                null,
                                15
                        ),
                        3
                );
                return Unit.INSTANCE;
            }
        }
    }
}

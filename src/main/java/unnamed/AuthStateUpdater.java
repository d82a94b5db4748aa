/*
 * Single callback class whose switchId picks one of six updates to a PromptController. Cases 0, 2
 * and 4 rewrite the uiState flow directly with SendUiState.copy inside compare-and-set retry
 * loops. Cases 1 and 3 and the default case instead hand the string to setError, setAddress or
 * updateLabel. The argument's type depends on the case: a String for 0, 1, 3 and the default, a
 * Boolean for 2 and 4.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AuthStateUpdater
        implements ActionFunction2 {
    /**
     * Fixed at construction; one instance always runs the same case.
     */
    public final int switchId;
    public final PromptController viewModel;

    public AuthStateUpdater(PromptController promptController, int n) {
        this.switchId = n;
        this.viewModel = promptController;
    }

    @Override
    public final Object invoke(Object string) {
        int switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        PromptController promptController = this.viewModel;
        switch (switchId) {
            case 0: {
                String text = (String) string;
                // getClass throws NullPointerException on a null argument, so a null string fails
                // before any state changes; cases 1 and 3 and the default case do the same.
                text.getClass();
                MutableStateFlow stateFlow = promptController.uiState;
                Object value;
                // Read-then-compareAndSet loop. It retries with a fresh value whenever compareAndSet
                // returns false, so a concurrent update to the flow is not overwritten.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value,
                        SendUiState.copy(SendUiState.copy((SendUiState) value, null, false, false, null, null, null, null, null, text, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, FeePriority.CUSTOM, null, false, null, null, false, null, null, null, null, null, false, -33554689, 63), null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -31745, 63)));
                return unit;
            }
            case 1: {
                String text = (String) string;
                text.getClass();
                // The message is the text prefixed with "Auth failed: ".
                promptController.setError("Auth failed: ".concat(text));
                return unit;
            }
            case 2: {
                boolean isSelected = (Boolean) string;
                MutableStateFlow stateFlow = promptController.uiState;
                if (isSelected) {
                    // The balance is read once, before the loop, so a retry reuses it even if the
                    // state changed meanwhile.
                    long availableBalance = ((SendUiState) stateFlow.getValue()).availableBalanceSat;
                    Object value;
                    String fiatDisplay;
                    String convertedAmountSats;
                    do {
                        value = stateFlow.getValue();
                        // A balance of 15000 puts "15000" into both amount fields; a balance of 0
                        // or less leaves both empty.
                        fiatDisplay = availableBalance > 0L ? String.valueOf(availableBalance) : "";
                        convertedAmountSats = availableBalance > 0L ? String.valueOf(availableBalance) : "";
                    } while (!stateFlow.compareAndSet(value,
                            SendUiState.copy(SendUiState.copy((SendUiState) value, null, false, false, null, null, fiatDisplay, convertedAmountSats, BitcoinUnit.SATS, null, true, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -737, 63), null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -31745, 63)));
                } else {
                    Object value;
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value,
                            SendUiState.copy(SendUiState.copy((SendUiState) value, null, false, false, null, null, "", "", null, null, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -609, 63), null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -31745, 63)));
                }

                return unit;
            }
            case 3: {
                String text = (String) string;
                text.getClass();
                promptController.setAddress(text);
                return unit;
            }
            case 4: {
                boolean isEnabled = (Boolean) string;
                MutableStateFlow stateFlow = promptController.uiState;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value,
                        SendUiState.copy((SendUiState) value, null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, isEnabled, -1, 47)));
                return unit;
            }
            default: {
                String text = (String) string;
                text.getClass();
                promptController.updateLabel(text);
                return unit;
            }
        }
    }
}

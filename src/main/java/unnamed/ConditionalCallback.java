/*
 * Picks between two click actions at the moment it is invoked: when the UiState6 held in state
 * reports offline mode it runs onOfflineClick, otherwise onOnlineClick, and returns Unit either
 * way. The state is read on each call rather than at construction, so a mode change takes effect
 * on the next click.
 */
package unnamed;

public final class ConditionalCallback implements Action {
    public final int variant;
    public final Action onOfflineClick;
    public final Action onOnlineClick;
    public final MutableState2 state;

    public ConditionalCallback(Action onOfflineClick, Action onOnlineClick, MutableState2 state, int variant) {
        this.variant = variant;
        this.onOfflineClick = onOfflineClick;
        this.onOnlineClick = onOnlineClick;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // The cast assumes the state holds a UiState6; any other value type throws
                // ClassCastException.
                if (((UiState6) state.getValue()).isOfflineMode) {
                    onOfflineClick.invoke();
                }
                else {
                    onOnlineClick.invoke();
                }
                return unit;
            }
            default: {
                if (((UiState6) state.getValue()).isOfflineMode) {
                    onOfflineClick.invoke();
                }
                else {
                    onOnlineClick.invoke();
                }
                return unit;
            }
        }
    }
}

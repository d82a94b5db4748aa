package unnamed;

/**
 * Small tasks of a WalletNavigator, chosen by kind:
 * 17 (told by its RouteController after each back-stack change) enables the navigator's back
 * handler only while there is an entry to go back to; 18 gives the navigator host that graphs
 * are built on (graphs are built in code, there is no XML to inflate).
 */
public final class NavigatorTask implements Action {
    public final WalletNavigator navigator;
    public final int kind;

    public NavigatorTask(WalletNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 17: {
                BackPressHandler handler = navigator.backHandler;
                // Called from the RouteController, which exists before the handler does.
                if (handler != null) {
                    handler.enabled = navigator.isEnabled && navigator.navController.backStack.getSize() > 1;
                }
                return Unit.INSTANCE;
            }
            case 18:
                return navigator.navController.host;
            default:
                throw new IllegalStateException("NavigatorTask kind " + kind);
        }
    }
}

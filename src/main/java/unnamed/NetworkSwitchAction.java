/*
 * An Action bound to a settings scope and a change callback that switches the source's network,
 * then calls onChanged and returns Unit.
 */
package unnamed;

public final class NetworkSwitchAction implements Action {
    public final int kind;
    public final ScopedAction settings;
    public final Action onChanged;

    public NetworkSwitchAction(ScopedAction scopedAction, Action action, int i) {
        this.kind = i;
        this.settings = scopedAction;
        this.onChanged = action;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Action onChanged = this.onChanged;
        ScopedAction settings = this.settings;
        // Kind 0 selects "mainnet"; any other kind, such as 1, selects "testnet". In both branches
        // setNetwork runs before onChanged, so the callback is called only after the network has
        // been set.
        switch (i) {
            case 0:
                settings.getClass();
                settings.source.setNetwork("mainnet");
                onChanged.invoke();
                return unit;
            default:
                settings.getClass();
                settings.source.setNetwork("testnet");
                onChanged.invoke();
                return unit;
        }
    }
}

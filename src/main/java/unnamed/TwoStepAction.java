package unnamed;

/**
 * A panel button's click in two steps: first (what the panel does before any of its buttons, as
 * ending the typing) runs, then second (the button's own action). The kind tells the panels'
 * buttons apart (TapsignerSetupContent's 0 to 2, 12, 13 and 17 to 19); each runs alike.
 */
public final class TwoStepAction implements Action {
    public final Action first;
    public final Action second;
    public final int kind;

    public TwoStepAction(Action first, Action second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        first.invoke();
        second.invoke();
        return Unit.INSTANCE;
    }
}

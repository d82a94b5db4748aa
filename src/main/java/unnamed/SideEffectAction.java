package unnamed;

/** Kind 3: after a pass, an expanded dropdown asks its anchor's focus handle for focus. */
public final class SideEffectAction implements Action {
    public final int kind;
    public final FocusHandle focus;
    public final boolean expanded;

    public SideEffectAction(int kind, FocusHandle focus, boolean expanded) {
        this.kind = kind;
        this.focus = focus;
        this.expanded = expanded;
    }

    @Override
    public Object invoke() {
        if (expanded) {
            focus.requestFocus();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

/**
 * Click action of a field's show/hide toggle (kind 10, the one used): runs the focus action (clears
 * focus and hides the keyboard), then flips the Boolean visibility state.
 */
public final class DisposableEffectBlock implements Action {
    public final int kind;
    public final Action focusAction;
    public final Object state;

    public DisposableEffectBlock(int kind, Object focusAction, Object state) {
        this.kind = kind;
        this.focusAction = (Action) focusAction;
        this.state = state;
    }

    @Override
    public Object invoke() {
        focusAction.invoke();
        ValueState visible = (ValueState) state;
        visible.setValue(Boolean.valueOf(!((Boolean) visible.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}

package unnamed;

/**
 * A click handler that runs callback, chosen by kind: 1 clears state (the signing in progress)
 * then runs it, 2 to 4 close a menu (state false) then run it, 5 runs it and reports the click as
 * handled (6 likewise, a bottom sheet's dismiss action), 12 toggles an expanded flag, 13 runs it.
 */
public final class CallbackAction implements Action {
    public final int kind;
    public final Action callback;
    public final ValueState state;

    public CallbackAction(int kind, Action callback, ValueState state) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    public CallbackAction(int kind, Action callback) {
        this(kind, callback, null);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                state.setValue(null);
                callback.invoke();
                return Unit.INSTANCE;
            case 2:
            case 3:
            case 4:
                state.setValue(Boolean.FALSE);
                callback.invoke();
                return Unit.INSTANCE;
            case 5:
            case 6:
                callback.invoke();
                return Boolean.TRUE;
            case 12:
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                return Unit.INSTANCE;
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}

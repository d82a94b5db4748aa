package unnamed;

/**
 * A callback handed to work that finishes later; kind 3 runs the callback when the server set-up
 * is saved (the onboarding step is done).
 */
public final class CallbackAdapter implements Action {
    public final int kind;
    public final Action callback;

    public CallbackAdapter(int kind, Action callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}

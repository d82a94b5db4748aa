package unnamed;

/**
 * A keyboard action handler (kind 6, the one used): called with the keyboard action scope, it runs
 * the held action (clearing focus and hiding the keyboard when the user presses Done).
 */
public final class LambdaHolder implements ActionFunction2<Object, Object> {
    public final int kind;
    public final Action action;

    public LambdaHolder(int kind, Object action) {
        this.kind = kind;
        this.action = (Action) action;
    }

    @Override
    public Object invoke(Object scope) {
        action.invoke();
        return Unit.INSTANCE;
    }
}

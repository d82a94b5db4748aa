package unnamed;

/**
 * The magnifier's source-centre lambda (MagnifierAction's kinds 4 and 7): given the density it is
 * asked in, it gives what the wrapped action gives.
 */
public final class MagnifierLambda implements ActionFunction2 {
    public final int kind;
    public final Action action;

    public MagnifierLambda(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object density) {
        return action.invoke();
    }
}

package unnamed;

/**
 * The click handler of a context menu item: runs action, then next (when given), then closes the
 * menu session it is called with (when that can be closed). kind tells the users apart.
 */
public final class AutoCloseLambda implements ActionFunction2 {
    public final Action action;
    public final Action next;
    public final int kind;

    public AutoCloseLambda(Action action, Action next, int kind) {
        this.action = action;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object session) {
        action.invoke();
        if (next != null) {
            next.invoke();
        }
        if (session instanceof AutoCloseable) {
            try {
                ((AutoCloseable) session).close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return Unit.INSTANCE;
    }
}

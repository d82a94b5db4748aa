package unnamed;

/** Runs actions through dispatch (which decides the thread they run on). */
public final class ThreadAwareHandler {
    public final ActionFunction2 dispatch;

    public ThreadAwareHandler(ActionFunction2 dispatch) {
        this.dispatch = dispatch;
    }

    /** Has action run. */
    public void execute(Action action) {
        dispatch.invoke(action);
    }
}

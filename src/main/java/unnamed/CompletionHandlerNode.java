package unnamed;

/**
 * A job's completion handler as a node the job keeps: invoke gets the cause the job ended with
 * (null after a normal completion).
 */
public abstract class CompletionHandlerNode implements ActionFunction2 {
    /** Whether the handler is also called when the job is cancelled, before it completes. */
    public abstract boolean isCancellable();

    public abstract void invoke(Throwable cause);

    @Override
    public final Object invoke(Object cause) {
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }
}

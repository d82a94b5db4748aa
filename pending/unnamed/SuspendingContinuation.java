/*
 * Resumes a suspended InvalidationTracker.execute call. invokeSuspend saves the outcome in result,
 * sets bit 31 of label, and passes this continuation back into execute with a null first argument.
 */
package unnamed;

public final class SuspendingContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public Object state;
    public final InvalidationTracker tracker;

    public SuspendingContinuation(InvalidationTracker invalidationTracker, InterceptedContinuation completion) {
        super(completion);
        this.tracker = invalidationTracker;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.execute(null, this);
    }
}

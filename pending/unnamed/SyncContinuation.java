/*
 * Resumption handle for SyncSource.runSync: each resume stores the outcome in exception, sets
 * label's sign bit, and calls runSync again with itself.
 */
package unnamed;

public final class SyncContinuation extends InterceptedContinuation {
    public Object exception;
    public int label;
    public final SyncSource syncSource;

    public SyncContinuation(SyncSource syncSource, InterceptedContinuation coroutineImpl) {
        super(coroutineImpl);
        this.syncSource = syncSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.exception = obj;
        this.label |= Integer.MIN_VALUE;
        return this.syncSource.runSync(this);
    }
}

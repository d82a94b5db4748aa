/*
 * Deferred action that takes its scheduling inputs at construction and, when invoked, hands them
 * to the dispatcher's schedule call with a node found from the stored request. The other values
 * pass through unchanged, and the final argument is always false.
 */
package unnamed;

public final class ScheduledSessionTask extends AbstractAction implements Action {
    public final Scheduler dispatcher;
    public final ModifierNode request;
    public final SessionState session;
    public final long delayMillis;
    public final Duration callback;
    public final int flags;
    public final boolean retryOnFailure;
    public final float scale;

    public ScheduledSessionTask(Scheduler dispatcher, ModifierNode request, SessionState session, long delayMillis, Duration callback, int flags, boolean retryOnFailure, float scale) {
        super(0);
        this.dispatcher = dispatcher;
        this.request = request;
        this.session = session;
        this.delayMillis = delayMillis;
        this.callback = callback;
        this.flags = flags;
        this.retryOnFailure = retryOnFailure;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        // The session's index is read at invoke time, so the node matches the session's index at
        // that moment rather than at construction.
        int index = this.session.getIndex();
        ModifierNode node = ComposeUiSupport.findNodeOfKind(this.request, index);
        float scale = this.scale;
        this.dispatcher.schedule(node, this.session, this.delayMillis, this.callback, this.flags, this.retryOnFailure, scale, false);
        return Unit.INSTANCE;
    }
}

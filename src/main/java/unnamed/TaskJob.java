/*
 * Declares state queries, start, cancellation, child attachment and completion callbacks for a
 * job. join takes a Continuation and returns an Object, so it is called in suspending style.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

/**
 * A cancellable background job.
 */
public interface TaskJob extends ContextElement {

    public boolean isActive();

    public boolean isCancelled();

    public boolean start();

    public void cancel(CancellationException cause);

    public SyncSource getChildren();

    public ChildHandle attachChild(BackupJob child);

    public CancellationException getCancellationException();

    public CompletionHandle invokeOnCompletion(ActionFunction2 handler);

    public CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionNode node);

    public Object join(Continuation continuation);
}

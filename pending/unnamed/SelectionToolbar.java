/*
 * ToolbarCallback for an Android view. It keeps the current ActionMode and a pending runnable,
 * plus three ToolbarActions bound to this instance with codes 0, 1 and 2; code 0 is wrapped in a
 * DelayedRunnable. run wraps a ToolbarRun for the request in a MutateLambda at Default priority on
 * this instance's eventQueue, then runs it in a coroutine scope.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.view.ActionMode;
import android.view.View;

public final class SelectionToolbar implements ToolbarCallback {
    public final View view;
    public final ActionFunction2 resultCallback;
    public final Action dismissCallback;
    public final EventQueue eventQueue;
    public final DelayedRunnable delayedRunnable;
    public ActionMode actionMode;
    public Runnable pendingRunnable;
    public final ToolbarAction primaryAction;
    public final ToolbarAction secondaryAction;
    public ActionModeCallback actionModeCallback;

    public SelectionToolbar(View view, ActionFunction2 actionFunction2, Action action) {
        this.view = view;
        this.resultCallback = actionFunction2;
        this.dismissCallback = action;
        // One queue per toolbar: every run call passes this same eventQueue to MutateLambda.
        this.eventQueue = new EventQueue();
        this.delayedRunnable = new DelayedRunnable(new ToolbarAction(this, 0));
        this.primaryAction = new ToolbarAction(this, 1);
        this.secondaryAction = new ToolbarAction(this, 2);
    }

    @Override
    public final Object run(FutureResult request, Function2 continuation) {
        ToolbarRun toolbarRun = new ToolbarRun(this, request, null, 2);
        EventQueue eventQueue = this.eventQueue;
        Object result = StateFlowHelper.coroutineScope(new MutateLambda(QueuePriority.Default, eventQueue, toolbarRun, null, 1), continuation);
        // The suspension marker must go back unchanged so the caller suspends; any other result
        // means the work finished, and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

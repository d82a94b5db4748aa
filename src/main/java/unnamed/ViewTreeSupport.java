package unnamed;

import android.view.View;
import android.view.ViewParent;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

import net.tordario.wallet.R;

/**
 * Finds the lifecycle owner installed on a view or one of its ancestors, and makes the job of a
 * lifecycle scope.
 */
public final class ViewTreeSupport {
    private ViewTreeSupport() {
    }

    /** The nearest lifecycle owner tagged on the view or an ancestor, or null. */
    public static LifecycleOwner findLifecycleOwner(View view) {
        Object owner = findTag(view, R.id.view_tree_lifecycle_owner);
        return owner instanceof LifecycleOwner ? (LifecycleOwner) owner : null;
    }

    /**
     * A new job for a lifecycle scope: a supervisor, so one failed child does not cancel the
     * others.
     */
    public static CompletableJob newRootJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /**
     * Walks from the view up its parents and returns the first tag under the id; a tag of the
     * wrong kind is returned too, so callers check its type.
     */
    static Object findTag(View view, int id) {
        while (view != null) {
            Object tag = view.getTag(id);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}

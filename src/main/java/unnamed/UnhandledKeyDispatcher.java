/*
 * Searches a view subtree depth first for a view carrying unhandled-key listeners, descending only
 * through views recorded in viewsWithListeners.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import net.tordario.wallet.R;

public final class UnhandledKeyDispatcher {
    public static final ArrayList listeners = new ArrayList();
    public WeakHashMap viewsWithListeners;
    public SparseArray keyListeners;
    public WeakReference focusedView;

    public final View findUnhandledKeyTarget(View view) {
        WeakHashMap weakHashMap = this.viewsWithListeners;
        // A null map or an unrecorded view ends the search for that branch, so its children are
        // never visited.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                // Children are tried from the last index down to 0, and the first non-null result
                // is returned at once.
                for (int i2 = childCount - 1; -1 < i2; i2--) {
                    View findUnhandledKeyTarget = findUnhandledKeyTarget(viewGroup.getChildAt(i2));
                    if (findUnhandledKeyTarget != null) {
                        return findUnhandledKeyTarget;
                    }
                }
            }
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                int size = arrayList.size() - 1;
                // Only the last listener in the tag list is looked at; a null entry there throws
                // from getClass before ErrorReporter.report runs.
                if (-1 < size) {
                    arrayList.get(size).getClass();
                    ErrorReporter.report();
                }
            }
        }
        return null;
    }
}

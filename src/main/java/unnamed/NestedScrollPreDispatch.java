/*
 * A callback interface for pre-scroll events from a NestedScrollView, adding one method to
 * NestedScrollCallbacks.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollPreDispatch extends NestedScrollCallbacks {
    public abstract void onNestedPreScroll(NestedScrollView v, int x, int y, int unusedX, int unusedY, int type, int[] target);
}

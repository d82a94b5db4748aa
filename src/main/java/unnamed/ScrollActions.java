/*
 * Exposes four platform scroll actions as shared constants: forward and backward, then up and
 * down.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

/** The scroll actions a scrolling view offers to accessibility services. */
public final class ScrollActions {
    public static final AccessibilityAction e = AccessibilityAction.ACTION_SCROLL_FORWARD;
    public static final AccessibilityAction f = AccessibilityAction.ACTION_SCROLL_BACKWARD;
    public static final AccessibilityAction g = AccessibilityAction.ACTION_SCROLL_UP;
    public static final AccessibilityAction i = AccessibilityAction.ACTION_SCROLL_DOWN;

    /**
     * No instances; the actions are read through the static fields.
     */
    private ScrollActions() {
    }
}

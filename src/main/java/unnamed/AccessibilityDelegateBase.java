package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * A view's accessibility delegate (androidx.core's compat form): by default each call does what
 * the platform's own delegate ({@link #s}) does for the view.
 */
public class AccessibilityDelegateBase {
    /** The platform's default delegate. */
    public static final View.AccessibilityDelegate s = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        s.onInitializeAccessibilityEvent(view, event);
    }

    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        s.onInitializeAccessibilityNodeInfo(view, info.a);
    }

    public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        return s.performAccessibilityAction(view, action, arguments);
    }
}

package unnamed;

import android.view.accessibility.AccessibilityManager;

/** Accessibility calls of API 33 and up. */
public final class AccessibilityHelper {
    private AccessibilityHelper() {
    }

    /** Stops listener from hearing about changes of the enabled accessibility services. */
    public static void unregister(AccessibilityManager manager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        manager.removeAccessibilityServicesStateChangeListener(listener);
    }
}

package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility node info wrapper (the compat form): the platform info is a. */
public final class z2 {
    public final AccessibilityNodeInfo a;

    public z2(AccessibilityNodeInfo info) {
        this.a = info;
    }
}

package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility node info wrapper (the compat form): the platform info is a. */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo a;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.a = info;
    }

    /** Adds an action the node offers. */
    public void a(AccessibilityNodeInfo.AccessibilityAction action) {
        this.a.addAction(action);
    }

    /** Sets the class name the node is reported as. */
    public void g(CharSequence className) {
        this.a.setClassName(className);
    }
}

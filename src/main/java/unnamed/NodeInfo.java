package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Accessibility information of one (virtual) node. */
public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}

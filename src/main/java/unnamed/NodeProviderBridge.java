/*
 * A platform accessibility provider whose calls are each forwarded to the compat wrapper; a
 * wrapped NodeInfo result is unwrapped to its platform info, and a null result stays null.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/** Platform accessibility node provider that answers through a compat provider. */
public final class NodeProviderBridge extends AccessibilityNodeProvider {
    public final CompatWrapper compat;

    public NodeProviderBridge(CompatWrapper compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = compat.lookupRoot(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        // The focus type the platform asks about is handed to lookupChild as its key.
        NodeInfo node = compat.lookupChild(focus);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The action result comes straight from the compat wrapper.
        return compat.onPerformAction(virtualViewId, action, arguments);
    }
}

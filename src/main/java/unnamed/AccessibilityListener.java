package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

/**
 * Follows the accessibility state the UI adapts to: whether accessibility and touch exploration
 * are on, and (API 33 and up) when the enabled services change.
 */
public final class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public volatile boolean accessibilityEnabled;
    public volatile boolean touchExplorationEnabled;
    /** Bumped each time the set of enabled accessibility services changes. */
    public volatile int servicesGeneration;
    /** The touch-exploration listener, registered beside this one. */
    public final AccessibilityManager.TouchExplorationStateChangeListener touchListener;
    /**
     * The services-state listener (an AccessibilityServicesStateChangeListener on API 33 and up,
     * null below); kept as Object so this class loads on older versions.
     */
    public final Object callback;

    public AccessibilityListener() {
        this.touchListener = enabled -> touchExplorationEnabled = enabled;
        this.callback = Build.VERSION.SDK_INT >= 33 ? TextLayoutApi.servicesListener(this) : null;
    }

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        accessibilityEnabled = enabled;
    }
}

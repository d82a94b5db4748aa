package unnamed;

import android.view.accessibility.AccessibilityManager;

/** Calls into platform APIs newer than the minimum version, kept apart so older versions load. */
public final class TextLayoutApi {
    private TextLayoutApi() {
    }

    /** BoringLayout.isBoring with a text direction (API 33): the metrics of a single line, or null. */
    public static android.text.BoringLayout.Metrics isBoring(CharSequence text, android.text.TextPaint paint,
            android.text.TextDirectionHeuristic direction) {
        return android.text.BoringLayout.isBoring(text, paint, direction, false, null);
    }

    /** The API 33 services-state listener held as an Object (see AccessibilityListener.callback). */
    public static AccessibilityManager.AccessibilityServicesStateChangeListener wrap(Object callback) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) callback;
    }

    /** A services-state listener (API 33) that bumps the listener's services generation. */
    static Object servicesListener(AccessibilityListener listener) {
        AccessibilityManager.AccessibilityServicesStateChangeListener l = manager -> listener.servicesGeneration++;
        return l;
    }
}

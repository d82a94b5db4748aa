package unnamed;

import android.content.Context;

/**
 * appcompat's preparation of a widget's context (its tint context wrapper) before the widget is
 * made: on the API levels the app runs on, the context is used as it is.
 */
public final class ResourceCompat {
    private ResourceCompat() {
    }

    public static void prepareContext(Context context) {
    }
}

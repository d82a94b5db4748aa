package unnamed;

import android.content.Context;

/** Finds the context a process-wide object may keep. */
public final class ContextResolver {
    private ContextResolver() {
    }

    /** The application context, or the context itself when it has none (e.g. early in start-up). */
    public static Context resolve(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}

package unnamed;

import android.content.Context;

/** The process-wide instance bound to the application context, created once (ConfigDispatcher.obtainInstance). */
public final class ContextSingleton {
    /** The shared instance; null until first obtained. */
    public static volatile ContextSingleton instance;

    public final Context context;

    public ContextSingleton(Context context) {
        this.context = context;
    }
}

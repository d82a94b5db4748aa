package unnamed;

import android.util.Log;

/** Log-level checks of the camera code. */
public final class CircuitBreaker {
    private CircuitBreaker() {
    }

    /** Whether messages of level (android.util.Log's levels) are logged for tag. */
    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}

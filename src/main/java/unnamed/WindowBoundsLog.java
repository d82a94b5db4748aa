package unnamed;

/** Log tag of the window bounds calculations. */
public final class WindowBoundsLog {
    public static final String TAG = "WindowBounds";

    private WindowBoundsLog() {
    }
}

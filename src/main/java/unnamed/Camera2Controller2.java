package unnamed;

/** Holds the callback run when the camera controller's pending work completes; null when none. */
public final class Camera2Controller2 {
    /** The callback to run, or null. */
    public Action callback;

    public Camera2Controller2() {
    }
}

package unnamed;

/** Camera2 interop callbacks of the camera configuration, passed to the device factory and opener. */
public final class InteropCallbacks {
    public InteropCallbacks() {
    }
}

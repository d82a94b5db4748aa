package unnamed;

/** The camera component's interop factory binding; no caller reads anything from it yet. */
public final class CameraInteropFactory {
    public CameraInteropFactory() {
    }
}

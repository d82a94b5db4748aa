package unnamed;

/**
 * The camera component's state bridge binding. The component creates it once its thread and
 * backend-registry bindings exist; no caller reads anything from it yet.
 */
public final class CameraStateBridge {
    public CameraStateBridge() {
    }
}

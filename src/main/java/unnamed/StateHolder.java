package unnamed;

/**
 * Base of state holders. Camera features extend it and override {@link #kind} and
 * {@link #isSupported}.
 */
public class StateHolder {
    public StateHolder() {
    }

    /** The feature kind; only camera features have one. */
    public FeatureKey kind() {
        throw new UnsupportedOperationException(getClass().getName() + " is not a camera feature");
    }

    /** Whether the camera supports this feature on its own; no requirement by default. */
    public boolean isSupported(ConfigHolder session, CameraInfoSource cameraInfo) {
        return true;
    }
}

package unnamed;

/** Tracks the camera capture sessions of the camera component; one per component. */
public final class SessionRegistry {
    public SessionRegistry() {
    }
}

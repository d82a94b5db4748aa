package unnamed;

/** A request to (re)apply the capture settings of the camera session it was made for. */
public final class CameraRequest {
    /** The session the request belongs to; a request for an older session is dropped. */
    public final long sessionId;

    public CameraRequest(long sessionId) {
        this.sessionId = sessionId;
    }
}

package unnamed;

/** How a capture request is submitted to the camera session. */
public enum CaptureMode {
    /** A repeating request that replaces the current one. */
    DEFAULT,
    /** A single request. */
    SINGLE
}

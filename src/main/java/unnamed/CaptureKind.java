package unnamed;

/** The capture kind of a still capture's default config (UseCaseOptions.CAPTURE_KIND). */
public enum CaptureKind {
    STILL_CAPTURE
}

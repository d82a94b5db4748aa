package unnamed;

/** A completed capture as its listener gets it (PlayerEventListener.onCaptureCompleted): its metadata. */
public final class CaptureFrame {
    /** The capture's metadata (a CaptureMetadata). */
    public final Object metadata;

    public CaptureFrame(Object metadata) {
        this.metadata = metadata;
    }
}

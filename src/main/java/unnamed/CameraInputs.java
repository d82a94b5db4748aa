package unnamed;

/** What the quirk detection of a camera reads: its properties and its supported output sizes. */
public final class CameraInputs {
    /** The camera's properties, or null when they could not be read. */
    public final CameraProperties properties;
    /** The camera's supported output sizes. */
    public final OutputSizeSource profiles;

    public CameraInputs(CameraProperties properties, OutputSizeSource profiles) {
        this.properties = properties;
        this.profiles = profiles;
    }
}

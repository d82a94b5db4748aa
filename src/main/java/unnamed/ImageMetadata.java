package unnamed;

/**
 * What a camera image carries besides its pixels (CameraX's ImageInfo), under the short names the
 * frame delivery (TaskRunnable) reads.
 */
public interface ImageMetadata {
    /** The tags of the capture request. */
    ImageTags a();

    /** The flash state at capture. */
    int b();

    /** The capture timestamp, in nanoseconds. */
    long c();
}

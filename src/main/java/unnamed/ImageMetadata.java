package unnamed;

/** What a camera image carries besides its pixels (CameraX's ImageInfo); nothing reads it yet. */
public interface ImageMetadata {
}

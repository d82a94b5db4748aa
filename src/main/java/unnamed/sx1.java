package unnamed;

/** A camera image under the short name the frame delivery uses; i() is its metadata (getImageInfo). */
public interface sx1 extends ImageProxy {
    ImageMetadata i();
}

/*
 * An image that can be closed, exposing its format, size, metadata and planes.
 */
package unnamed;

public interface ImageProxy extends AutoCloseable {
    int getFormat();

    int getHeight();

    ImageMetadata getImageInfo();

    int getWidth();

    PlaneAccess[] getPlanes();
}

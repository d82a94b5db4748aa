package unnamed;

/**
 * What a weakly held image belongs to: told when the image is closed.
 */
public interface Referent {
    void onImageClosed(ImageProxy image);
}

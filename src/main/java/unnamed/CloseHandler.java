package unnamed;

/**
 * Runs when an image is closed. Kind 0: tells the referent that the WeakClosable holds weakly, if
 * it is still there, that its image is closed.
 */
public final class CloseHandler {
    public final WeakClosable image;
    public final int kind;

    public CloseHandler(WeakClosable image, int kind) {
        this.image = image;
        this.kind = kind;
    }

    public void onClosed() {
        Referent referent = (Referent) ((java.lang.ref.WeakReference) image.guard).get();
        if (referent != null) {
            referent.onImageClosed(image);
        }
    }
}

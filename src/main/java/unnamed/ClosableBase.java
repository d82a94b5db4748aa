package unnamed;

/**
 * An image that hands every call on to the image it wraps (CameraX's ForwardingImageProxy);
 * subclasses change what they report. Closing it closes the wrapped image.
 */
public abstract class ClosableBase implements ImageProxy {
    public final ImageProxy image;

    /** Told once the image is closed, in the order registered. */
    private final java.util.List<CloseHandler> closeHandlers = new java.util.ArrayList<>();

    public ClosableBase(ImageProxy image) {
        this.image = image;
    }

    /** Adds a handler told after the image is closed. */
    public final void registerCloseHandler(CloseHandler handler) {
        synchronized (closeHandlers) {
            closeHandlers.add(handler);
        }
    }

    @Override
    public void close() {
        try {
            image.close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        java.util.List<CloseHandler> handlers;
        synchronized (closeHandlers) {
            handlers = new java.util.ArrayList<>(closeHandlers);
        }
        for (CloseHandler handler : handlers) {
            handler.onClosed();
        }
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public PlaneAccess[] getPlanes() {
        return image.getPlanes();
    }

    /** The image's metadata (CameraX's getImageInfo). */
    public ImageMetadata getConfig() {
        return image.getImageInfo();
    }

    @Override
    public ImageMetadata getImageInfo() {
        return getConfig();
    }
}

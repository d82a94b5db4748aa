package unnamed;

/**
 * A drawing layer as its users hold it: the platform layer it draws through (a LayerProvider
 * hands it out and takes it back once).
 */
public final class DrawFrame {
    public final GraphicsLayer impl;
    /** Set when the provider took the layer back; dispose runs only then. */
    public boolean released;

    public DrawFrame(GraphicsLayer impl) {
        this.impl = impl;
    }

    /** Lets go of what the layer recorded. */
    public void dispose() {
        impl.discardDisplayList();
    }
}

package unnamed;

/** The size, in pixels, a ContentRenderer renders at. */
public final class RenderOptions {
    public final int width;
    public final int height;

    public RenderOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

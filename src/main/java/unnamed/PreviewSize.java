package unnamed;

/**
 * A width by height in pixels: a camera preview size, the size of the view that shows it, or the
 * size asked for the framing rectangle.
 */
public final class PreviewSize {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PreviewSize && ((PreviewSize) other).width == width && ((PreviewSize) other).height == height;
    }

    @Override
    public final int hashCode() {
        return width * 31 + height;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }
}

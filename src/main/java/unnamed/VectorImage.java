package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A vector image (ImageVector): its name, default size in dp, viewport, the root group of its
 * paths, tint (packed colour, 16 = unspecified), tint blend mode, whether it mirrors right to left,
 * and an identity number unique to each image built (painters are remembered by it).
 */
public final class VectorImage {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final VectorGroupSpec root;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final int identity;

    public VectorImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            VectorGroupSpec root, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.identity = NEXT_ID.incrementAndGet();
    }

    @Override
    public String toString() {
        return "VectorImage(" + name + ")";
    }
}

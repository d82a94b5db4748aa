package unnamed;

/**
 * Where a cached drawing is built: the size and layout direction it is for (cacheParams), the
 * density, and the draw block chosen with onDraw.
 */
public final class DrawCacheScope implements Density {
    /** The size (packed float width and height) and layout direction the drawing is built for. */
    public static final class Params {
        private final long size;
        private final LayoutDirection layoutDirection;

        public Params(long size, LayoutDirection layoutDirection) {
            this.size = size;
            this.layoutDirection = layoutDirection;
        }

        public long getSize() {
            return size;
        }

        public LayoutDirection getLayoutDirection() {
            return layoutDirection;
        }
    }

    public final Params cacheParams;
    private final float density;
    private final float fontScale;
    /** The block that draws, set by onDraw, or null. */
    public DrawBlock drawBlock;

    public DrawCacheScope(Params cacheParams, float density, float fontScale) {
        this.cacheParams = cacheParams;
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    /** Keeps block as what draws until the size or direction changes; returns it. */
    public DrawBlock onDraw(DrawBlock block) {
        this.drawBlock = block;
        return block;
    }
}

package unnamed;

/** How a resolution selector picks an aspect ratio (CameraX's AspectRatioStrategy). */
public final class RatioStrategy {
    public static final RatioStrategy DEFAULT_STRATEGY = new RatioStrategy();
}

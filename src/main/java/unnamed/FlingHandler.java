package unnamed;

/**
 * How a scrollable list keeps moving after the finger lifts. Gesture internals are plain
 * (DESIGN.md): the host's views fling, so a behaviour only carries its deceleration.
 */
public final class FlingHandler {
    /** The platform's default behaviour. */
    public static final FlingHandler DEFAULT = new FlingHandler(1.0F);

    /** Friction multiplier of the platform's fling (1 = the platform's own). */
    public final float friction;

    public FlingHandler(float friction) {
        this.friction = friction;
    }
}

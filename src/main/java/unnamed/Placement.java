package unnamed;

/** Supplies a rectangle (a {@link Bounds}) when asked, or null when there is none yet. */
public interface Placement {
    /** The current rectangle, or null. */
    Object resume();
}

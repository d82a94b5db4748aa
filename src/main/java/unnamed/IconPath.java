package unnamed;

/** Vector path constants. */
public final class IconPath {
    /** The default fill type of a path: non-zero winding. */
    public static final int defaultType = 0;

    private IconPath() {
    }
}

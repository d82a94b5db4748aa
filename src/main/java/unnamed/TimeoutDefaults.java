package unnamed;

/**
 * The default touch-bounds expansion of a pointer node: none (0 on every side, packed). mode is
 * read only to load the holder.
 */
public final class TimeoutDefaults {
    public static final int mode = 0;
    public static final long value = 0L;

    private TimeoutDefaults() {
    }
}

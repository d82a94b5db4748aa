package unnamed;

/** Packed int offsets of lazy layout items. */
public final class OffsetUtils {
    private OffsetUtils() {
    }

    /** The item's placed offset moved by its extra offset, x with x and y with y. */
    public static long offsetFor(long offset, long extra) {
        return PlacementScope.OffsetSum.add(offset, extra);
    }
}

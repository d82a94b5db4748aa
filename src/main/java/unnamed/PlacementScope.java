package unnamed;

/**
 * What a layout places its measured children with: knows the layout direction and the parent's
 * width, which a right-to-left placement mirrors positions in.
 */
public abstract class PlacementScope implements ReplacementTarget {
    public abstract LayoutDirection getLayoutDirection();

    public abstract int getParentWidth();

    /** Places box at the packed position (x high 32 bits, y low) as given, in any direction. */
    public static void placeAt(PlacementScope scope, MeasuredBox box, long position) {
        box.placeAt(OffsetSum.add(position, box.baseOffset), 0.0f, null);
    }

    /**
     * Places box at the packed position read from the start edge: in a right-to-left layout x is
     * mirrored inside the parent width (a parent width of 0 leaves it as it is).
     */
    public static void placeItem(PlacementScope scope, MeasuredBox box, long position) {
        long target = position;
        if (scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getParentWidth() != 0) {
            int x = scope.getParentWidth() - box.width - (int) (position >> 32);
            target = (long) x << 32 | position & 0xffffffffL;
        }
        box.placeAt(OffsetSum.add(target, box.baseOffset), 0.0f, null);
    }

    /**
     * Notes that box is placed by hand in this pass (not through the place helpers). The plain
     * views keep no per-pass placement record, so there is nothing to note.
     */
    public void markPlaced(MeasuredBox box) {
    }

    /** Pixels per dp of the screen laid out on. */
    public float getDensity() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** dp in whole pixels, rounded (e.g. 8 dp at density 3.0 gives 24). */
    public int toPx(float dp) {
        return Math.round(dp * getDensity());
    }

    /** Places box at (x, y) as given, in any direction. */
    public static void placeOffset(PlacementScope scope, MeasuredBox box, int x, int y) {
        placeAt(scope, box, (long) x << 32 | y & 0xffffffffL);
    }

    /**
     * Places box at (x, y) as given, drawn in its own layer configured by layer (null for the
     * default layer). defaults is the mask of the arguments left out.
     */
    public static void placeOffsetFull(PlacementScope scope, MeasuredBox box, int x, int y, LayerConfig layer, int defaults) {
        box.placeAt(OffsetSum.add((long) x << 32 | y & 0xffffffffL, box.baseOffset), 0.0f, layer);
    }

    /** Places box at (x, y) read from the start edge (mirrored in a right-to-left layout). */
    public static void placeSymmetric(PlacementScope scope, MeasuredBox box, int x, int y) {
        placeItem(scope, box, (long) x << 32 | y & 0xffffffffL);
    }

    /** Places box at (x, y) as given, with zIndex deciding its drawing order among siblings. */
    public final void placeCentered(MeasuredBox box, int x, int y, float zIndex) {
        box.placeAt(OffsetSum.add((long) x << 32 | y & 0xffffffffL, box.baseOffset), zIndex, null);
    }

    /** Packed (x, y) int pairs added component by component. */
    static final class OffsetSum {
        private OffsetSum() {
        }

        static long add(long a, long b) {
            int x = (int) (a >> 32) + (int) (b >> 32);
            int y = (int) a + (int) b;
            return (long) x << 32 | y & 0xffffffffL;
        }
    }
}

package unnamed;

/** Centered placement of children along one axis (Arrangement.Center). */
public final class PlacementUtils {
    private PlacementUtils() {
    }

    /**
     * Places the children one after another, centered in totalSize, left to right (or right to
     * left when reversed). E.g. size 100, sizes {20, 30}: positions {25, 45}; reversed {55, 25}.
     */
    public static void layoutHorizontal(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        placeCentered(totalSize, sizes, outPositions, reversed);
    }

    /** Places the children one after another, centered in totalSize, top to bottom (or reversed). */
    public static void layoutVertical(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        placeCentered(totalSize, sizes, outPositions, reversed);
    }

    private static void placeCentered(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        float current = (totalSize - used) / 2.0F;
        if (!reversed) {
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = Math.round(current);
                current += sizes[i];
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                outPositions[i] = Math.round(current);
                current += sizes[i];
            }
        }
    }
}

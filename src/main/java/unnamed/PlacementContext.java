package unnamed;

/** A PlacementScope under the name ItemListDrawer and RowLayoutMeasure place their children through. */
public abstract class PlacementContext extends PlacementScope {
    /** Places box at (x, y) as given, in any direction (as placeOffset). */
    public static void place(PlacementContext scope, MeasuredBox box, int x, int y) {
        placeOffset(scope, box, x, y);
    }

    /** Places box at (x, y) read from the start edge (as placeSymmetric). */
    public static void placeRelative(PlacementContext scope, MeasuredBox box, int x, int y) {
        placeSymmetric(scope, box, x, y);
    }

    /**
     * Places box at (x, y) as given with a graphics layer; the layer's drawing effects are not shown
     * (plain views), so it places as place does.
     */
    public static void placeWithLayer(PlacementContext scope, MeasuredBox box, int x, int y) {
        placeOffset(scope, box, x, y);
    }
}

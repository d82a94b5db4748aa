/*
 * Places one measured box centred in a width-by-height area, as the placement lambda of a layout.
 */
package unnamed;

/** Places the measured child centred in a width x height box (CenterAlignedMeasurePolicy's layout). */
public final class PlacementBlock implements ActionFunction2 {
    public final int width;
    public final int height;
    public final MeasuredBox placeable;

    public PlacementBlock(int width, int height, MeasuredBox placeable) {
        this.width = width;
        this.height = height;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        // Each offset is half the leftover space, rounded: width 101 and a child of 50 give 25.5,
        // placed at 26; a larger child gets a negative offset.
        PlacementScope.placeOffset((PlacementScope) scope, placeable, Math.round((width - placeable.width) / 2.0f),
                Math.round((height - placeable.height) / 2.0f));
        return Unit.INSTANCE;
    }
}

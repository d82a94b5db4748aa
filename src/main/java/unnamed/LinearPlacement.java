package unnamed;

/**
 * Places a child measured inset pixels larger on each side than its layout reports: shifted back
 * by inset along the horizontal axis (axis 1) or the vertical one (axis 0).
 */
public final class LinearPlacement implements ActionFunction2 {
    public final int inset;
    public final int axis;
    public final MeasuredBox placeable;

    public LinearPlacement(int inset, int axis, MeasuredBox placeable) {
        this.inset = inset;
        this.axis = axis;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        if (axis == 1) {
            PlacementScope.placeOffset((PlacementScope) scope, placeable, -inset, 0);
        } else {
            PlacementScope.placeOffset((PlacementScope) scope, placeable, 0, -inset);
        }
        return Unit.INSTANCE;
    }
}

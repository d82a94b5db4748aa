/*
 * Places one measured box inside a placement scope, with the layout style chosen by the branch
 * number. Most branches place the box at offset zero, through either placeOffset or
 * placeSymmetric. Branch 4 instead computes a horizontal shift that mirrors the box for
 * right-to-left layouts, marks the box placed and positions it directly.
 */
package unnamed;

public final class OffsetLayoutHandler implements ActionFunction2 {
    public final int branch;
    public final MeasuredBox box;

    public OffsetLayoutHandler(MeasuredBox measuredBox, int i) {
        this.branch = i;
        this.box = measuredBox;
    }

    @Override // unnamed.ActionFunction2
    public final Object invoke(Object obj) {
        Unit u = Unit.INSTANCE;
        MeasuredBox measuredBox = this.box;
        PlacementScope scope = (PlacementScope) obj;
        switch (this.branch) {
            case 0:
                PlacementScope.placeOffset(scope, measuredBox, 0, 0);
                break;
            case 1:
                PlacementScope.placeOffset(scope, measuredBox, 0, 0);
                break;
            case 2:
                PlacementScope.placeSymmetric(scope, measuredBox, 0, 0);
                break;
            case 3:
                PlacementScope.placeSymmetric(scope, measuredBox, 0, 0);
                break;
            case 4:
                // Right-to-left layouts mirror the box inside the parent width
                long shift = (scope.getLayoutDirection() == LayoutDirection.Ltr || scope.getParentWidth() == 0) ? 0L : ((long) (scope.getParentWidth() - measuredBox.width)) << 32;
                scope.markPlaced(measuredBox);
                // The shift is added to the box's own base offset with OffsetSum.add, after the
                // box has been marked placed.
                measuredBox.placeAt(PlacementScope.OffsetSum.add(shift, measuredBox.baseOffset), 0.0f, null);
                break;
            case 5:
                PlacementScope.placeOffset(scope, measuredBox, 0, 0);
                break;
            case 6:
                PlacementScope.placeSymmetric(scope, measuredBox, 0, 0);
                break;
            case 7:
                PlacementScope.placeOffset(scope, measuredBox, 0, 0);
                break;
            case 8:
                PlacementScope.placeOffset(scope, measuredBox, 0, 0);
                break;
            case 9:
                PlacementScope.placeSymmetric(scope, measuredBox, 0, 0);
                break;
            case 10:
                PlacementScope.placeOffset(scope, measuredBox, 0, 0);
                break;
            default:
                PlacementScope.placeSymmetric(scope, measuredBox, 0, 0);
                break;
        }
        return u;
    }
}

/*
 * Places every MeasuredBox of a list into a PlacementContext at offset 0,0, with kind choosing the
 * placement call. The list is kept by reference, not copied, so changes made to it after
 * construction show up in the next invoke.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListDrawer extends f82 implements ActionFunction2 {
    public final int kind;
    public final ArrayList items;

    public ItemListDrawer(ArrayList items, int kind) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    public final Object invoke(Object target) {
        int kindCopy = this.kind;
        Object unit = UnitHolder.a;
        ArrayList list = this.items;
        // Kinds 0 and 1 both use place and differ only in the shape of the loop. Kind 2 uses
        // placeRelative, and any other value, negative ones included, falls through to
        // placeWithLayer.
        switch (kindCopy) {
            case 0: {
                PlacementContext target1 = (PlacementContext) target;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    PlacementContext.place(target1, (MeasuredBox) list.get(i), 0, 0);
                }
                return unit;
            }
            case 1: {
                PlacementContext target1 = (PlacementContext) target;
                // i is the last index. For an empty list it is -1, the loop is skipped and nothing
                // is placed. For three items, the loop places indexes 0, 1 and 2 and returns after
                // 2.
                int i = list.size() - 1;
                if (i >= 0) {
                    int i1 = 0;
                    while (true) {
                        PlacementContext.place(target1, (MeasuredBox) list.get(i1), 0, 0);
                        if (i1 == i)
                            return unit;
                        i1++;
                    }
                }
                return unit;
            }
            case 2: {
                PlacementContext target1 = (PlacementContext) target;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    PlacementContext.placeRelative(target1, (MeasuredBox) list.get(i), 0, 0);
                }
                return unit;
            }
            default: {
                PlacementContext target1 = (PlacementContext) target;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    PlacementContext.placeWithLayer(target1, (MeasuredBox) list.get(i), 0, 0);
                }
                return unit;
            }
        }
    }
}

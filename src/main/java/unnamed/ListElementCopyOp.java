/*
 * Describes one change operation, shared as a single instance, that inserts a list of nodes one
 * after another starting at a stored index.
 */
package unnamed;

import java.util.List;

public final class ListElementCopyOp extends ChangeOp {
    public static final ListElementCopyOp INSTANCE = new ListElementCopyOp(0, 2, 1);

    public ListElementCopyOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OpArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, OpContext context) {
        int value = ((IndexBox) args.getObject(0)).value;
        List list = (List) args.getObject(1);
        int size = list.size();
        // Each element goes to the start index plus its offset and is inserted both top-down and
        // bottom-up; e.g. start 3 with [a, b] inserts a at 3 and b at 4.
        for (int i = 0; i < size; i++) {
            Object value2 = list.get(i);
            applier.insertTopDown(value + i, value2);
            applier.insertBottomUp(value + i, value2);
        }
    }

}

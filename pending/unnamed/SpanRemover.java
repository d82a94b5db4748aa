/*
 * Trims a given number of slots from the end of the current parent group's slot range in a
 * SlotWriter. Values in those slots are handed to the RememberManager or released as restart
 * scopes before the slots are removed, and the writer's current slot is pulled back to match.
 */
package unnamed;

public final class SpanRemover extends OperationBase {

    public static final SpanRemover INSTANCE = new SpanRemover(1, 0, 2);

    public SpanRemover(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier prevOp, SlotWriter wm, RememberManager reader, ErrorContext remainder) {
        int length = args.getInt(0);
        int head = wm.parent;
        int tailStart = wm.slotIndex(wm.groups, wm.groupIndexToAddress(head));
        int tailEnd = wm.dataIndex(wm.groups, wm.groupIndexToAddress(head + 1));
        // Clamped to the group's first slot. For example, with the parent's slots at 10..14
        // (tailEnd 15) and length 2, the loop visits 13 and 14.
        int start = Math.max(tailStart, tailEnd - length);
        // Release whatever is held in the slots that are about to be trimmed.
        for (int i = start; i < tailEnd; ++i) {
            Object v = wm.slots[wm.dataIndexToDataAddress(i)];
            if (v instanceof RememberObserverHolder v_) {
                reader.forgetting(v_);
            } else if (v instanceof RestartScope v_) {
                v_.release();
            }
        }
        if (!(length > 0)) {
            RuntimeChecks.fail("Check failed");
        }
        int head2 = wm.parent;
        int tailStart2 = wm.slotIndex(wm.groups, wm.groupIndexToAddress(head2));
        int tailEnd2 = wm.dataIndex(wm.groups, wm.groupIndexToAddress(head2 + 1)) - length;
        if (!(tailEnd2 >= tailStart2)) {
            RuntimeChecks.fail("Check failed");
        }
        wm.removeSlots(tailEnd2, length, head2);
        int size = wm.currentSlot;
        // The cursor moves back by length only when it sits at or past the parent's first slot.
        if (size >= tailStart2) {
            wm.currentSlot = size - length;
        }
    }
}

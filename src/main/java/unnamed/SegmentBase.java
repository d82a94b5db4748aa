package unnamed;

import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

/**
 * A node of kotlinx's concurrent linked list of segments (ConcurrentLinkedListNode): a segment is
 * removed from the list once it is reclaimable.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SegmentBase extends ConcurrentLinkedListNode {

    public SegmentBase(SegmentBase prev) {
        super(prev);
    }

    /** Whether every slot is cleaned and no pointer is left (never for the tail). */
    public abstract boolean isReclaimable();

    @Override
    public final boolean isRemoved() {
        return isReclaimable();
    }
}

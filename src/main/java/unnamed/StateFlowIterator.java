/*
 * Iterator over the NavDestination values in the owner's NodeArray, walked by index. remove clears
 * the current destination's parent, marks its slot as deleted in place and steps the index back.
 * remove is allowed once after each call to next.
 */
package unnamed;

import java.util.Iterator;

public final class StateFlowIterator implements Iterator, PersistentIteratorBase {
    public int index;
    public boolean canRemove;
    public final CaptureCallback owner;

    public StateFlowIterator(CaptureCallback owner) {
        this.owner = owner;
        // Starts before the first slot, so the first call to next moves to index 0.
        index = -1;
    }

    @Override
    public final boolean hasNext() {
        return (index + 1) < ((NodeArray) owner.nodes).size();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            canRemove = true;
            index++;
            return (NavDestination) ((NodeArray) owner.nodes).valueAt(index);
        } else {
            CoroutineErrors.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            CoroutineErrors.throwIllegalState("You must call next() before you can remove an element");
            return;
        }

        NodeArray storage = (NodeArray) owner.nodes;
        ((NavDestination) storage.valueAt(index)).parent = null;

        // Mark the slot as deleted and flag the storage as holding garbage
        Object[] values = storage.values;
        Object deleted = BlendModes.DELETED;
        // Marking is skipped when the slot already holds DELETED, so the garbage flag is set only
        // by a real deletion.
        if (values[index] != deleted) {
            values[index] = deleted;
            storage.hasGarbage = true;
        }

        // Stepping back means the next call to next goes to this same position again; for example,
        // after removing at index 2, index becomes 1 and next moves it back to 2.
        index--;
        canRemove = false;
    }
}

/*
 * One iterator class serves four sources, chosen by kind: 0 pulls values lazily from a
 * GeneratorSequence's seed and next functions, 1 and 2 forward to a SequenceIterator built over an
 * indexed or set adapter, and 3 walks linked elements through a map. The meaning of index and
 * current changes with kind, so each constructor fixes both for its mode. Removal works only for
 * kinds 1 and 2.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class PersistentIterator implements Iterator, PersistentIteratorBase {
    /**
     * Fixed by the constructor: 0 generator, 1 indexed adapter, 2 set adapter, 3 (or any other
     * value) linked map walk.
     */
    public final int kind;
    public final Object source;
    /**
     * Kind 0: -2 before the seed is taken, -1 when the next value must be computed, 0 when
     * exhausted, 1 when current holds an unread value. Kinds 1 and 2: position to remove, or -1
     * for none. Kind 3: count of elements already returned.
     */
    public int index;
    /**
     * Kind 0: last generated value; kinds 1 and 2: the SequenceIterator being forwarded to; kind
     * 3: the element to return next.
     */
    public Object current;

    /**
     * Starts a kind 3 walk at element obj; index keeps its default of 0, so hasNext compares
     * returned elements against map.size().
     */
    public PersistentIterator(Object obj, Map map) {
        this.kind = 3;
        this.current = obj;
        this.source = map;
    }

    /**
     * Only valid for kind 0, since source is cast to GeneratorSequence. With index -2 it takes the
     * seed; otherwise it feeds the previous value to the next function. A null result ends the
     * sequence (index 0); anything else is buffered with index 1. Example: seed 1 and a next
     * function giving x+1 below 3 and null otherwise yield 1, 2, then index 0.
     */
    public void advance() {
        Object invoke;
        int i = this.index;
        GeneratorSequence sequence = (GeneratorSequence) this.source;
        if (i == -2) {
            invoke = ((Action) sequence.seedFunction).invoke();
        } else {
            ActionFunction2 nextFunction = (ActionFunction2) sequence.nextFunction;
            Object obj = this.current;
            // Throws NullPointerException if current is null before it is passed to the next
            // function.
            obj.getClass();
            invoke = nextFunction.invoke(obj);
        }
        this.current = invoke;
        this.index = invoke == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        boolean z2;
        int i = this.kind;
        boolean z3 = false;
        switch (i) {
            case 0:
                // Values are computed lazily here, so hasNext is where the generator functions
                // actually run.
                if (this.index < 0) {
                    advance();
                }
                if (this.index == 1) {
                    z3 = true;
                }
                return z3;
            case 1:
                return ((SequenceIterator) this.current).hasNext();
            case 2:
                return ((SequenceIterator) this.current).hasNext();
            default:
                // Bounded by the map size rather than by the links, so N calls to next exhaust an
                // N-element map.
                if (this.index < ((Map) this.source).size()) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                return z2;
        }
    }

    @Override
    public final Object next() {
        int i = this.kind;
        Object obj = null;
        switch (i) {
            case 0:
                if (this.index < 0) {
                    advance();
                }
                // Index -2 or -1 was resolved by advance above, so 0 here means exhausted; setting
                // -1 after returning makes the following call compute a fresh value.
                if (this.index != 0) {
                    obj = this.current;
                    obj.getClass();
                    this.index = -1;
                } else {
                    CoroutineErrors.throwNoSuchElement();
                }
                return obj;
            case 1:
                return ((SequenceIterator) this.current).next();
            case 2:
                return ((SequenceIterator) this.current).next();
            default:
                if (hasNext()) {
                    Object element = this.current;
                    // Counted before the lookup, so a failed lookup still uses up a position.
                    this.index++;
                    Object link = ((Map) this.source).get(element);
                    // A missing link means the element can no longer be found in the map, which is
                    // reported as a concurrent modification rather than skipped.
                    if (link != null) {
                        this.current = ((LinkedElement) link).next;
                        return element;
                    }
                    throw new ConcurrentModificationException("Hash code of an element (" + element + ") has changed after it was added to the persistent set.");
                }
                CoroutineErrors.throwNoSuchElement();
                return obj;
        }
    }

    @Override
    public final void remove() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                int i2 = this.index;
                // Removes at the recorded index, then resets it to -1 so a second remove before
                // another next does nothing.
                if (i2 != -1) {
                    ((IndexedCollectionAdapter) obj).backing.removeAt(i2);
                    this.index = -1;
                    return;
                }
                return;
            case 2:
                int i3 = this.index;
                if (i3 != -1) {
                    ((ObjectSetAdapter) obj).backing.removeIndex(i3);
                    this.index = -1;
                    return;
                }
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Index -2 makes the first hasNext or next call pull the seed value.
     */
    public PersistentIterator(GeneratorSequence sequence) {
        this.kind = 0;
        this.source = sequence;
        this.index = -2;
    }

    public PersistentIterator(IndexedCollectionAdapter collectionAdapter) {
        this.kind = 1;
        this.source = collectionAdapter;
        this.index = -1;
        // The iteration block receives this iterator as well as the adapter; while index is -1,
        // remove does nothing.
        this.current = DescriptorKeyFactory.iteratorOf(new CollectionIterationBlock(collectionAdapter, this, null));
    }

    public PersistentIterator(ObjectSetAdapter setAdapter) {
        this.kind = 2;
        this.source = setAdapter;
        this.index = -1;
        this.current = DescriptorKeyFactory.iteratorOf(new SetIterationBlock(setAdapter, this, null));
    }
}

package unnamed;

import java.util.NoSuchElementException;

/** Iterates a {@link SteppedIntRange} from its first to its last value by its step. */
public final class RangeIterator extends IntCursor {
    private final int step;
    private final int finalElement;

    /** Whether nextInt has another value to give. */
    public boolean hasMore;

    private int next;

    /** An iterator over first, first + step, ... up to last. */
    public RangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }
}

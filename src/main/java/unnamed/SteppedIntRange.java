package unnamed;

import java.util.Iterator;

/**
 * An arithmetic progression of ints (Kotlin's IntProgression): from {@link #first} towards an
 * end by {@link #step}, {@link #last} being the last value actually reached. Step -1 counts
 * down. Iterating gives a {@link RangeIterator}.
 */
public class SteppedIntRange implements Iterable<Integer> {
    /** The first value. */
    public final int first;

    /** The last value reached: the end, or the last one before it that the step lands on. */
    public final int last;

    /** The step, never 0. */
    public final int step;

    /**
     * The progression from start towards endInclusive by step; IllegalArgumentException when
     * step is 0 or Integer.MIN_VALUE.
     */
    public SteppedIntRange(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    /** Whether the progression has no values. */
    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new RangeIterator(first, last, step);
    }

    /** Equal to another progression with the same values; all empty ones are equal. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SteppedIntRange)) {
            return false;
        }
        SteppedIntRange range = (SteppedIntRange) other;
        return isEmpty() && range.isEmpty()
                || first == range.first && last == range.last && step == range.step;
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    /** "1..9 step 2", or "9 downTo 1 step 2" for a negative step. */
    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }

    /** The last value from start towards end by step that the step lands on. */
    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        return start <= end ? end : end + differenceModulo(start, end, -step);
    }

    /** (a - b) mod c, in 0..c-1, computed without overflow. */
    private static int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }
}

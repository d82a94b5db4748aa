package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of a lazy list, as its builder block declares it: runs of items, each with its
 * count, key and content-type functions (of the index) and its content, a composable taking the
 * item scope, the index, the composer and the changed flags.
 */
public final class LazyListContent {
    /** A run of count items. */
    public static final class Interval {
        public final int count;
        /** The key of an index (an ActionFunction2), or null for the index itself. */
        public final ActionFunction2 key;
        /** The content type of an index (an ActionFunction2), or null for none. */
        public final ActionFunction2 contentType;
        /** A Function4 of (item scope, index, composer, changed). */
        public final Object content;

        public Interval(int count, ActionFunction2 key, ActionFunction2 contentType, Object content) {
            this.count = count;
            this.key = key;
            this.contentType = contentType;
            this.content = content;
        }
    }

    public final List<Interval> intervals = new ArrayList<>();

    /** Adds count items shown by content, keyed by key and typed by contentType (both may be null). */
    public void items(int count, ActionFunction2 key, ActionFunction2 contentType, Object content) {
        intervals.add(new Interval(count, key, contentType, content));
    }

    /**
     * Adds one item shown by content, a composable taking the item scope, the composer and the
     * changed flags.
     */
    public static void item(LazyListContent list, Object content) {
        kotlin.jvm.functions.Function3 single = (kotlin.jvm.functions.Function3) content;
        list.items(1, null, null, (Lambda4) (scope, index, composer, changed) -> single.invoke(scope, composer, changed));
    }

    /** The number of items. */
    public int itemCount() {
        int count = 0;
        for (Interval interval : intervals) {
            count += interval.count;
        }
        return count;
    }

    /** The key of the item at index: the key function's, or the index when there is none. */
    public Object keyAt(int index) {
        for (Interval interval : intervals) {
            if (index < interval.count) {
                return interval.key != null ? interval.key.invoke(index) : Integer.valueOf(index);
            }
            index -= interval.count;
        }
        throw new IndexOutOfBoundsException("index " + index);
    }

    /** Composes the item at index with composer, in the item scope. */
    public void composeItem(Object itemScope, int index, Composer composer) {
        int local = index;
        for (Interval interval : intervals) {
            if (local < interval.count) {
                ((kotlin.jvm.functions.Function4) interval.content).invoke(itemScope, local, composer, 0);
                return;
            }
            local -= interval.count;
        }
        throw new IndexOutOfBoundsException("index " + index);
    }
}

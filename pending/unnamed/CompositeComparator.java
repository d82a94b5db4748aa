/*
 * Orders objects in one of five ways picked by kind, with source holding what that way needs: a
 * target Rational, an ArrayListBuffer, a delegate Comparator, a nested CompositeComparator or a
 * SortContext. compare reads both fields once and switches on kind, casting source and both
 * arguments to the types that branch expects, so a mismatched pairing fails with
 * ClassCastException. Kinds 2 and 3 add a tie-break on OrderedNode fields after the inner
 * comparison.
 */
package unnamed;

import android.util.Rational;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class CompositeComparator implements Comparator {
    /**
     * Branch selector: 0, 1, 2 and 3 have their own cases, and every other value takes the
     * SortGroup branch.
     */
    public final int kind;
    public final Object source;

    /**
     * Wraps a comparator as kind 2, so its ties fall back to ComparableNode.COMPARATOR.
     */
    public CompositeComparator(Comparator comparator) {
        this.kind = 2;
        this.source = comparator;
    }

    public CompositeComparator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {

        int kind = this.kind;
        Object source = this.source;

        switch (kind) {

            // Closeness is the smaller value divided by the larger. With target 4/3 (1.333), 16/9
            // (1.778) scores 0.75 and 3/2 (1.5) scores 0.889.
            case 0:
                Rational left = (Rational) obj1;
                Rational right = (Rational) obj2;
                Rational target = (Rational) source;

                float leftValue = left.floatValue();
                float targetValue1 = target.floatValue();

                float leftDelta = leftValue > targetValue1 ? targetValue1 / leftValue : leftValue / targetValue1;

                float rightValue = right.floatValue();
                float targetValue2 = target.floatValue();

                float rightDelta = rightValue > targetValue2 ? targetValue2 / rightValue : rightValue / targetValue2;

                // The arguments are swapped so higher closeness sorts first; in the example 3/2
                // comes before 16/9.
                return Float.compare(rightDelta, leftDelta);

            // Numbers are ordered by the position that source's indexOf reports for their long
            // value, not by their size.
            case 1:
                long leftLong = ((Number) obj1).longValue();
                return ((Comparable)Integer.valueOf(((ArrayListBuffer) source).indexOf(leftLong)))
                        .compareTo(((ArrayListBuffer) source).indexOf(((Number) obj2).longValue()));

            case 2:
                Comparator selector = (Comparator) source;

                int result = selector.compare(obj1, obj2);

                // Only an exact tie from the delegate reaches the node comparison, and both
                // arguments must then be OrderedNode.
                if (result == 0) {
                    OrderedNode leftNode = (OrderedNode) obj1;
                    ComparableNode leftComparable = leftNode.comparableNode;
                    OrderedNode rightNode = (OrderedNode) obj2;
                    ComparableNode rightComparable = rightNode.comparableNode;

                    result = ComparableNode.COMPARATOR.compare(leftComparable, rightComparable);
                }

                return result;

            // The nested comparator decides first, and any non-zero result is returned unchanged.
            case 3:
                CompositeComparator comparator = (CompositeComparator) source;

                int nodeComparison = comparator.compare(obj1, obj2);

                if (nodeComparison != 0) {
                    return nodeComparison;
                }

                // Ties are ordered by z-index
                OrderedNode leftNode = (OrderedNode) obj1;
                OrderedNode rightNode = (OrderedNode) obj2;
                return ((Comparable)Integer.valueOf(leftNode.zIndex)).compareTo(rightNode.zIndex);

            // Both arguments must be SortGroup and source must be a SortContext.
            default:
                SortContext ctx = (SortContext) source;
                List ordering = ctx.ordering;

                // Groups are compared by the smallest position of their items in the ordering
                Iterable collection = ((SortGroup) obj1).items;
                Integer minIndex;
                Iterator it = collection.iterator();

                if (it.hasNext()) {
                    // List.indexOf gives -1 for an item missing from ordering, so such an item
                    // puts its group ahead of groups whose items are all present.
                    Integer firstIndex = ordering.indexOf(it.next());
                    minIndex = firstIndex;

                    while (it.hasNext()) {
                        Integer index = ordering.indexOf(it.next());
                        if (((Comparable)minIndex).compareTo(index) > 0) {
                            minIndex = index;
                        }
                    }
                } else {
                    // A group with no items has no minimum, so it goes to
                    // CoroutineErrors.unreachable() before the 0 return.
                    CoroutineErrors.unreachable();
                    return 0;
                }
                collection = ((SortGroup)obj2).items;
                Integer minIndex2;

                Iterator it2 = collection.iterator();
                if (it2.hasNext()) {
                    Integer firstIndex2 = ordering.indexOf(it2.next());
                    minIndex2 = firstIndex2;

                    while (it2.hasNext()) {
                        Integer index2 = ordering.indexOf(it2.next());
                        if (((Comparable)minIndex2).compareTo(index2) > 0) {
                            minIndex2 = index2;
                        }
                    }
                    // Example: with ordering [a, b, c], the first group {c, b} gives 1 and the
                    // second group {a} gives 0, so the result is positive and the second group
                    // sorts first.
                    return ((Comparable)minIndex).compareTo(minIndex2);
                } else {
                    CoroutineErrors.unreachable();
                    return 0;
                }
        }
    }
}

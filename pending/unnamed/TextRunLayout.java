/*
 * Holds a text range given as two long positions, style references, a comparator, a line buffer, a
 * list of runs and three public index cursors that start unset at -1. resolveIndex keeps a set
 * index unchanged; for an unset one it compares two layout sides and derives the result from
 * currentIndex.
 */
package unnamed;

import java.util.ArrayList;

public final class TextRunLayout {
    public final long start;
    public final long end;
    public final TextStyleRef textStyle;
    public final boolean flag;
    public final ParagraphStyleRef paragraphStyle;
    public final CompositeComparator comparator;
    public final ArrayListBuffer lineBuffer;
    public final ArrayList runs;
    public int prevIndex;
    public int nextIndex;
    public int currentIndex;

    public TextRunLayout(long j, long j2, TextStyleRef textStyleRef, boolean z, ParagraphStyleRef paragraphStyleRef, CompositeComparator compositeComparator) {
        this.start = j;
        this.end = j2;
        this.textStyle = textStyleRef;
        this.flag = z;
        this.paragraphStyle = paragraphStyleRef;
        this.comparator = compositeComparator;
        int i = LayoutConstants.DEFAULT;
        this.lineBuffer = new ArrayListBuffer(6);
        this.runs = new ArrayList();
        // Each index uses -1 to mean unset.
        this.prevIndex = -1;
        this.nextIndex = -1;
        this.currentIndex = -1;
    }

    /**
     * An index other than -1 is returned as given. Otherwise the side comparison decides: ordinal
     * 0 gives currentIndex - 1, ordinal 1 gives currentIndex, and ordinal 2 keeps -1.
     */
    public final int resolveIndex(int index, LayoutSide prevSide, LayoutSide nextSide) {
        if (index != -1) {
            return index;
        }
        // With currentIndex 4, ordinal 0 yields 3, ordinal 1 yields 4 and ordinal 2 yields -1; a
        // currentIndex still at -1 can yield -2 for ordinal 0.
        int ordinal = CrossAxisAlignment.compare(prevSide, nextSide).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any fourth or later ordinal is reported as an unmatched branch, and 0 is the
                    // fallback if that call returns.
                    CoroutineErrors.noWhenBranchMatched();
                    return 0;
                }
                // index is -1 on this path, so the unset marker is returned.
                return index;
            }
            return this.currentIndex;
        }
        return this.currentIndex - 1;
    }
}

/*
 * Measured item of a lazy layout that holds its placeables, key, size and spacing values. The
 * constructor derives the largest placeable height, a clamped end offset and a packed size. place
 * or setRange must then store a position; only after that may placeChildren place each placeable
 * at that offset, telling the placement animator about each one. The remaining overrides expose
 * the stored values through MutableSpanIterator.
 */
package unnamed;

import java.util.List;

public final class LazyLayoutItem implements MutableSpanIterator
{
    public final int index;
    public final Object key;
    public final LayoutDirection layoutDirection;
    public final long constraints;
    public final Object parentData;
    public final int size;
    public final long packedSize;
    public final int mainAxisSpacing;
    public final int endSpacing;
    public final int maxCrossAxisSize;
    public final int endOffset;
    public final List placeables;
    public final PlacementAnimator placementAnimator;
    public int laneIndex;
    public long offset;
    public boolean frozen;
    public int lastMainAxisSize;
    public int lineIndex;
    
    public LazyLayoutItem(final int index, final Object key, final int size, final int n, final LayoutDirection layoutDirection, final int mainAxisSpacing, final int endSpacing, final List placeables, final long constraints, final Object parentData, final PlacementAnimator placementAnimator, final long packedSize, final int mainAxisSpacing2, final int endSpacing2) {
        this.index = index;
        this.key = key;
        this.size = size;
        this.layoutDirection = layoutDirection;
        this.placeables = placeables;
        this.constraints = constraints;
        this.parentData = parentData;
        this.placementAnimator = placementAnimator;
        this.mainAxisSpacing = mainAxisSpacing2;
        this.endSpacing = endSpacing2;
        // Integer.MIN_VALUE marks an item that has not been positioned yet. placeChildren checks
        // for it.
        this.lastMainAxisSize = Integer.MIN_VALUE;
        final int size2 = placeables.size();
        int i = 0;
        int max = 0;
        while (i < size2) {
            max = Math.max(max, ((MeasuredBox) placeables.get(i)).height);
            ++i;
        }
        this.maxCrossAxisSize = max;
        // The end offset is n plus the tallest placeable, floored at zero: n = -50 with a height
        // of 30 gives 0.
        int endOffset = n + max;
        if (endOffset < 0) {
            endOffset = 0;
        }
        this.endOffset = endOffset;
        // size goes in the high 32 bits and the largest height in the low 32. Masking keeps a
        // negative height from filling the high half.
        this.packedSize = (((long)this.size << 32) | ((long)this.maxCrossAxisSize & 4294967295L));
        this.offset = 0L;
        this.lineIndex = -1;
        this.laneIndex = -1;
    }
    
    public final void place(final int n, final int n2, final int n3, final int lastMainAxisSize, final int lineIndex, int n4) {
        this.lastMainAxisSize = lastMainAxisSize;
        int n5 = n2;
        if (this.layoutDirection == LayoutDirection.Rtl) {
            // In right-to-left layouts the item is mirrored within width n3: n3 = 1080, n2 = 100
            // and size 200 give 780.
            n5 = n3 - n2 - this.size;
        }
        // Packs the possibly mirrored coordinate in the high half and n in the low half, the same
        // layout used for packedSize.
        this.offset = ((long)n5 << 32 | ((long)n & 4294967295L));
        this.lineIndex = lineIndex;
        n4 = (this.laneIndex = n4);
    }
    
    public final void placeChildren(final PlacementScope placementScope) {
        final int lastMainAxisSize = this.lastMainAxisSize;
        // Calling this before place or setRange trips the check, since the offset has not been
        // set.
        if (lastMainAxisSize == Integer.MIN_VALUE) {
            Checks.check("position() should be called first");
        }
        for (int size = this.placeables.size(), i = 0; i < size; ++i) {
            final MeasuredBox measuredBox = (MeasuredBox) this.placeables.get(i);
            final int height = measuredBox.height;
            final long offset = this.offset;
            // The animator is told about each placeable index under the item's key before that
            // placeable is placed at the stored offset.
            this.placementAnimator.onItemPlaced(i, this.key);
            PlacementScope.placeItem(placementScope, measuredBox, OffsetUtils.offsetFor(offset, this.constraints));
        }
    }
    
    @Override
    public final int getCapacity() {
        return this.placeables.size();
    }
    
    @Override
    public final boolean hasNext() {
        return true;
    }
    
    @Override
    public final void reset() {
        this.frozen = true;
    }
    
    @Override
    public final void setRange(final int n, final int n2, final int n3) {
        // Positions the item with 0 in place's second coordinate and clears the line and lane
        // indices to -1.
        this.place(n, 0, n2, n3, -1, -1);
    }
    
    @Override
    public final int getCount() {
        return this.endOffset;
    }
    
    @Override
    public final long getMetadata(final int n) {
        return this.offset;
    }
    
    @Override
    public final int getIndex() {
        return this.index;
    }
    
    @Override
    public final Object getKey() {
        return this.key;
    }
    
    @Override
    public final int getEndIndex() {
        return this.endSpacing;
    }
    
    @Override
    public final Object getValueAt(final int n) {
        return ((MeasuredBox) this.placeables.get(n)).getPayload();
    }
    
    @Override
    public final int getStartIndex() {
        return this.mainAxisSpacing;
    }
}

/*
 * Turns a drag over the selectable identified by selectableId into selection updates on the
 * registrar. onStart stores the adjustment and the start position and calls the registrar's
 * startCallback. Each onMove adds its delta and asks the registrar to update the selection. onEnd
 * and onCancel both call endCallback. Every registrar step runs only while
 * RangeCheckUtils.isInRange holds for the registrar and selectableId. onMove also needs the
 * coordinates provider to return an attached TextStyleRef.
 */
package unnamed;

public final class ScrollDragHandler implements ImportCallback2 {
    public ScrollSink adjustment;
    public final ProviderGetter coordinatesProvider;
    public final TimestampCounter registrar;
    public final long selectableId;
    /**
     * Position last accepted by updateSelection, or the drag's start position; it is combined with
     * deltas through PackedFloats.
     */
    public long lastPosition;
    /**
     * Movement summed since the last accepted update; reset to 0 when an update is accepted or a
     * drag starts.
     */
    public long dragTotalDistance;

    public ScrollDragHandler(ProviderGetter coordinatesProvider, TimestampCounter registrar, long selectableId) {
        this.coordinatesProvider = coordinatesProvider;
        this.registrar = registrar;
        this.selectableId = selectableId;
        this.lastPosition = 0L;
        this.dragTotalDistance = 0L;
        // Adjustment used until onStart supplies the one for the current drag.
        this.adjustment = DragDefaults.INITIAL;
    }

    @Override // unnamed.ImportCallback2
    public final void onCancel() {
        long j = this.selectableId;
        TimestampCounter registrar = this.registrar;
        if (RangeCheckUtils.isInRange(registrar, j)) {
            MapStateAction endCallback = registrar.endCallback;
            if (endCallback != null) {
                endCallback.invoke();
            }
        }
    }

    @Override // unnamed.ImportCallback2
    public final void onEnd() {
        long j = this.selectableId;
        TimestampCounter registrar = this.registrar;
        if (RangeCheckUtils.isInRange(registrar, j)) {
            MapStateAction endCallback = registrar.endCallback;
            if (endCallback != null) {
                endCallback.invoke();
            }
        }
    }

    @Override // unnamed.ImportCallback2
    public final void onMove(long j) {
        TextStyleRef textStyleRef = (TextStyleRef) this.coordinatesProvider.get();
        if (textStyleRef == null || !textStyleRef.isAttached()) {
            return;
        }
        TimestampCounter registrar = this.registrar;
        long j2 = this.selectableId;
        if (RangeCheckUtils.isInRange(registrar, j2)) {
            // Deltas build up until the registrar accepts one. For example, moves of d1 and d2
            // that updateSelection rejects, then d3 that it accepts, give newPosition =
            // lastPosition + (d1 + d2 + d3). Only then does lastPosition advance and the running
            // total return to 0.
            this.dragTotalDistance = PackedFloats.add(this.dragTotalDistance, j);
            long newPosition = PackedFloats.add(this.lastPosition, this.dragTotalDistance);
            if (registrar.updateSelection(textStyleRef, newPosition, this.lastPosition, this.adjustment, true)) {
                this.lastPosition = newPosition;
                this.dragTotalDistance = 0L;
            }
        }
    }

    @Override // unnamed.ImportCallback2
    public final void onAbort() {
    }

    @Override // unnamed.ImportCallback2
    public final void onReset() {
    }

    @Override // unnamed.ImportCallback2
    public final void onStart(long j, ScrollSink scrollSink) {
        this.adjustment = scrollSink;
        TextStyleRef textStyleRef = (TextStyleRef) this.coordinatesProvider.get();
        TimestampCounter registrar = this.registrar;
        // With no coordinates, the start callback and lastPosition are skipped but the distance is
        // still cleared below. With detached coordinates the method returns before clearing
        // anything, yet the new adjustment is already stored.
        if (textStyleRef != null) {
            if (!textStyleRef.isAttached()) {
                return;
            }
            ScrollSink currentAdjustment = this.adjustment;
            OffsetListener startCallback = registrar.startCallback;
            if (startCallback != null) {
                startCallback.call(Boolean.TRUE, textStyleRef, new PackedFloats(j), currentAdjustment);
            }
            this.lastPosition = j;
        }
        long j2 = this.selectableId;
        if (RangeCheckUtils.isInRange(registrar, j2)) {
            this.dragTotalDistance = 0L;
        }
    }
}

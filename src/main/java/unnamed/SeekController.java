/*
 * Drag and extend listener that fetches a TextStyleRef from nodeProvider on each call and forwards
 * position changes to the TimestampCounter. lastPosition carries the previous position between
 * calls. startDrag sets it, and the move methods update it only when advanceTo reports a change,
 * so startDrag is expected before dragTo. A null reference lets drag moves keep going but makes
 * start and extend fail. isInRange against minTime decides whether the gesture may continue.
 */
package unnamed;

public final class SeekController implements SeekListener {
    public final ProviderGetter nodeProvider;
    public final TimestampCounter controller;
    public final long minTime;
    public long lastPosition;

    public SeekController(ProviderGetter nodeProvider, TimestampCounter controller, long minTime) {
        this.nodeProvider = nodeProvider;
        this.controller = controller;
        this.minTime = minTime;
        this.lastPosition = 0L;
    }

    @Override
    public final void finishDrag() {
        MapStateAction action = this.controller.endCallback;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public final boolean extendDragTo(long position) {
        TextStyleRef ref = (TextStyleRef) this.nodeProvider.get();
        if (ref == null) {
            // With no reference yet, true is returned so the gesture is not cancelled, and nothing
            // moves.
            return true;
        } else if (ref.isValid() && RangeCheckUtils.isInRange(this.controller, this.minTime)) {
            if (this.controller.advanceTo(ref, position, this.lastPosition, SeekModes.DEFAULT, false)) {
                this.lastPosition = position;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean startDrag(long position, SeekMode mode, int clickCount) {
        TextStyleRef ref = (TextStyleRef) this.nodeProvider.get();
        if (ref != null && ref.isValid()) {
            OffsetListener sink = this.controller.startCallback;
            if (sink != null) {
                // The start callback fires before the range check, so it can run even when this
                // method returns false.
                sink.call(Boolean.FALSE, ref, new PackedFloats(position), mode);
            }

            // Set unconditionally, unlike in the move methods, so the next dragTo measures from
            // this start point.
            this.lastPosition = position;
            return RangeCheckUtils.isInRange(this.controller, this.minTime);
        } else {
            return false;
        }
    }

    @Override
    public final boolean dragTo(long position, SeekMode mode) {
        TextStyleRef ref = (TextStyleRef) this.nodeProvider.get();
        if (ref == null) {
            return true;
        } else if (ref.isValid() && RangeCheckUtils.isInRange(this.controller, this.minTime)) {
            if (this.controller.advanceTo(ref, position, this.lastPosition, mode, false)) {
                this.lastPosition = position;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean extendTo(long position) {
        TextStyleRef ref = (TextStyleRef) this.nodeProvider.get();
        if (ref != null && ref.isValid()) {
            if (this.controller.advanceTo(ref, position, this.lastPosition, SeekModes.DEFAULT, false)) {
                this.lastPosition = position;
            }

            // Unlike extendDragTo, the range is checked after advancing, so the move happens even
            // when false is returned.
            return RangeCheckUtils.isInRange(this.controller, this.minTime);
        } else {
            return false;
        }
    }
}

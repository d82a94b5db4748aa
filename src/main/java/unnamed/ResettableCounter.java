/*
 * Resets a counter cell to zero and logs the tag "CXCP" at level 3; incoming capture events are
 * ignored.
 */
package unnamed;

public final class ResettableCounter implements ResettableListener {
    public final IntCell counter = AnimationDefaults.intCell(0);

    @Override // unnamed.ResettableListener
    public final void handleEvent(CaptureEvent event) {
    }

    @Override // unnamed.ResettableListener
    public final void reset() {
        this.counter.value = 0;
        AppLogger.log(3, "CXCP");
    }
}

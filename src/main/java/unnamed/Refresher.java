package unnamed;

/** The scroll position of a scrolling column: its offset in pixels and the largest offset. */
public final class Refresher {
    /** The current offset (an Integer). */
    public final MutableState value = new MutableState(0);
    /** The largest offset: the content's height beyond the viewport. */
    public int maxValue = Integer.MAX_VALUE;

    /** Scrolls to offset, clamped to 0..maxValue; the distance actually scrolled. */
    public int scrollTo(int offset) {
        int current = (Integer) value.getValue();
        int target = Math.max(0, Math.min(offset, maxValue));
        value.setValue(target);
        return target - current;
    }
}

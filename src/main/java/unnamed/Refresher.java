package unnamed;

/**
 * The scroll position of a scrolling column: a state whose value is its offset in pixels (an
 * Integer, what verticalScroll reads), and the largest offset.
 */
public final class Refresher extends MutableState {
    /** The largest offset: the content's height beyond the viewport. */
    public int maxValue = Integer.MAX_VALUE;

    /** A position at the top. */
    public Refresher() {
        super(Integer.valueOf(0));
    }

    /** Scrolls to offset, clamped to 0..maxValue; the distance actually scrolled. */
    public int scrollTo(int offset) {
        int current = (Integer) getValue();
        int target = Math.max(0, Math.min(offset, maxValue));
        setValue(target);
        return target - current;
    }
}

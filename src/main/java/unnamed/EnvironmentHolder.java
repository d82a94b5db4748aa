package unnamed;

/**
 * The scroll state of a lazy list: the first visible item and its scroll offset, and the range of
 * items near it whose keys are tracked.
 */
public final class EnvironmentHolder {
    /** Items per step of the tracked window. */
    private static final int WINDOW = 30;
    /** Items tracked beyond the window on each side. */
    private static final int EXTRA = 100;

    /** The tracked neighbourhood of the first visible item. */
    public static final class Environment {
        /** The indices whose keys are tracked (a ForwardIntRange). */
        public final MutableState range;

        Environment(ForwardIntRange range) {
            this.range = new MutableState(range);
        }
    }

    public final Environment environment;
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public EnvironmentHolder(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.environment = new Environment(nearestRange(firstVisibleItemIndex));
    }

    /** The tracked range around firstVisible: its window of 30 items widened by 100 each side. */
    static ForwardIntRange nearestRange(int firstVisible) {
        int windowStart = WINDOW * (firstVisible / WINDOW);
        int start = Math.max(windowStart - EXTRA, 0);
        int end = windowStart + WINDOW + EXTRA;
        return new ForwardIntRange(start, end - 1, 1);
    }

    /** Moves the list to show item index first, scrolled by offset pixels. */
    public void requestScrollToItem(int index, int offset) {
        firstVisibleItemIndex = index;
        firstVisibleItemScrollOffset = offset;
        environment.range.setValue(nearestRange(index));
    }
}

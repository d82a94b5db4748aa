package unnamed;

/** One generation's slot in a {@link PackedCounter}: the tag its uses are counted under. */
public final class CounterSlot {
    public final int tag;

    public CounterSlot(int tag) {
        this.tag = tag & 0xf;
    }
}

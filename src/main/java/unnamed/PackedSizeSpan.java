/*
 * A measured box whose packed size is set once, at construction, from a start and an end value.
 */
package unnamed;

public final class PackedSizeSpan extends MeasuredBox {
    public final int kind;

    private final void onSegmentStart(long state, float config, LayerConfig action) {}

    private final void onSegmentEnd(long state, float config, LayerConfig action) {}

    private final void onSegmentUpdate(long state, float config, LayerConfig action) {}

    @Override
    public final int getAlignment(AlignmentKey alignmentLine) {
        return Integer.MIN_VALUE;
    }

    @Override
    public final void placeAt(long state, float config, LayerConfig action) {
    }

    /**
     * start goes in the high 32 bits and end in the low 32, masked so that a negative end cannot
     * overwrite start; start 3 and end 5 give 0x0000000300000005. Every kind packs the size the
     * same way.
     */
    public PackedSizeSpan(int start, int end, int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 1: setPackedSize((long) start << 32 | (long) end & 0xFFFFFFFFL); return;
            case 2: setPackedSize((long) start << 32 | (long) end & 0xFFFFFFFFL); return;
            default: setPackedSize((long) start << 32 | (long) end & 0xFFFFFFFFL); return;
        }
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function5;

/**
 * A long value (a timestamp or counter) boxed as a saved-state value. Merged class: also the
 * selection registrar of selectable text (the selectables and their current sub-selections).
 */
public final class TimestampCounter {
    public final long value;
    /** The source of ids handed out by CameraTaskDispatcher case 5 (which skips 0). */
    public final AtomicLong counter = new AtomicLong();

    /** The registered selectable text elements, in registration order. */
    public final ArrayList<ParagraphEntry> selectables = new ArrayList<>();
    /** The sub-selection of each selectable, by selectable id (a DefaultOptionsFactory). */
    public final MutableState selectionsState = new MutableState(new DefaultOptionsFactory());

    /** Told when a drag over a selectable text starts, or null. */
    public OffsetListener startCallback;
    /**
     * Told of each move of such a drag, or null: a function of whether it is a touch, the text's
     * coordinates, the new and the previous position (PackedFloats) and the adjustment, answering
     * whether the selection took the move.
     */
    public Function5<Boolean, TextStyleRef, PackedFloats, PackedFloats, ScrollSink, Boolean> updateCallback;
    /** Told when such a drag ends or is cancelled, or null. */
    public MapStateAction endCallback;

    public TimestampCounter(long value) {
        this.value = value;
    }

    /** Registers a selectable text element. */
    public void subscribe(ParagraphEntry selectable) {
        selectables.add(selectable);
    }

    /** Drops a selectable text element. */
    public void unsubscribe(ParagraphEntry selectable) {
        selectables.remove(selectable);
    }

    /** The current sub-selections, by selectable id. */
    public DefaultOptionsFactory selectionMap() {
        return (DefaultOptionsFactory) selectionsState.getValue();
    }

    /** The current sub-selections (RangeCheckUtils' name for {@link #selectionMap}). */
    public DefaultOptionsFactory getRange() {
        return selectionMap();
    }

    /**
     * The attached selectables in reading order within container: by the top of their position in
     * the container's space, then by the left. Detached ones are left out.
     */
    public ArrayList<ParagraphEntry> sortedEntries(NodeCoordinates container) {
        ArrayList<ParagraphEntry> attached = new ArrayList<>();
        ArrayList<Long> positions = new ArrayList<>();
        for (ParagraphEntry entry : selectables) {
            NodeCoordinates coordinates = entry.coordinates();
            if (coordinates != null) {
                attached.add(entry);
                positions.add(container.localPositionOf(coordinates, 0L));
            }
        }
        Integer[] order = new Integer[attached.size()];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        java.util.Arrays.sort(order, (a, b) -> {
            long pa = positions.get(a);
            long pb = positions.get(b);
            int byY = Float.compare(Float.intBitsToFloat((int) (pa & 0xffffffffL)), Float.intBitsToFloat((int) (pb & 0xffffffffL)));
            return byY != 0 ? byY : Float.compare(Float.intBitsToFloat((int) (pa >> 32)), Float.intBitsToFloat((int) (pb >> 32)));
        });
        ArrayList<ParagraphEntry> sorted = new ArrayList<>(order.length);
        for (Integer i : order) {
            sorted.add(attached.get(i));
        }
        return sorted;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimestampCounter && ((TimestampCounter) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "TimestampCounter(value=" + value + ")";
    }

    /**
     * A selection drag moved to newPosition from previousPosition: whether the selection took the
     * move (with no update callback, every move is taken).
     */
    public boolean updateSelection(TextStyleRef coordinates, long newPosition, long previousPosition, ScrollSink adjustment,
            boolean isInTouchMode) {
        Function5<Boolean, TextStyleRef, PackedFloats, PackedFloats, ScrollSink, Boolean> callback = updateCallback;
        return callback == null || callback.invoke(isInTouchMode, coordinates, new PackedFloats(newPosition),
                new PackedFloats(previousPosition), adjustment);
    }

    /** {@link #updateSelection} as the mouse drag calls it. */
    public boolean advanceTo(TextStyleRef coordinates, long newPosition, long previousPosition, SeekMode mode,
            boolean isInTouchMode) {
        return updateSelection(coordinates, newPosition, previousPosition, mode, isInTouchMode);
    }
}

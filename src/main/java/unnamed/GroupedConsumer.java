package unnamed;

/**
 * A hash set laid out the way its callers walk it: elements holds the slots, and metadata one
 * control byte per slot, eight to a long (slot i is byte i & 7 of metadata[i >> 3]). A byte below
 * 0x80 marks a full slot (it holds 7 bits of the element's hash), 0x80 an empty one; the byte
 * just past the last slot is the sentinel 0xFF and the last long is never scanned. The capacity is
 * always 8 * n - 1, so walking metadata[0 .. length - 2], eight bytes a group and seven in the
 * last, visits exactly the slots.
 */
public final class GroupedConsumer {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    private static final int EMPTY = 0x80;
    private static final int SENTINEL = 0xFF;

    public Object[] elements;
    public long[] metadata;
    private int capacity;
    private int size;

    public GroupedConsumer() {
        allocate(7);
    }

    private void allocate(int newCapacity) {
        capacity = newCapacity;
        elements = new Object[newCapacity];
        metadata = new long[(newCapacity + 1) / 8 + 1];
        java.util.Arrays.fill(metadata, EMPTY_GROUP);
        writeControl(newCapacity, SENTINEL);
    }

    private int control(int slot) {
        return (int) ((metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFF);
    }

    private void writeControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        int word = slot >> 3;
        metadata[word] = (metadata[word] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object element) {
        int h = (element == null ? 0 : element.hashCode()) * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    /** Adds the element unless an equal one is there; true when it was added. */
    public final boolean accept(Object element) {
        int h = hash(element);
        int tag = h & 0x7F;
        int start = (h >>> 7) % capacity;
        for (int step = 0; step < capacity; step++) {
            int slot = (start + step) % capacity;
            int control = control(slot);
            if (control == EMPTY) {
                // Keeps at least one empty slot so that every probe ends
                if (size + 1 > capacity * 7 / 8) {
                    grow();
                    return accept(element);
                }
                elements[slot] = element;
                writeControl(slot, tag);
                size++;
                return true;
            }
            if (control == tag && java.util.Objects.equals(elements[slot], element)) {
                return false;
            }
        }
        grow();
        return accept(element);
    }

    private void grow() {
        Object[] oldElements = elements;
        int oldCapacity = capacity;
        long[] oldMetadata = metadata;
        allocate(oldCapacity * 2 + 1);
        size = 0;
        for (int slot = 0; slot < oldCapacity; slot++) {
            if (((oldMetadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFF) < 0x80) {
                accept(oldElements[slot]);
            }
        }
    }
}

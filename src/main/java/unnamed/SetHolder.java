package unnamed;

/**
 * An open-addressing set's storage: the elements and the control bytes, eight per long, one per
 * slot (a byte below 0x80 marks an occupied slot).
 */
public final class SetHolder {
    public Object[] elements;
    public long[] metadata;

    public SetHolder(Object[] elements, long[] metadata) {
        this.elements = elements;
        this.metadata = metadata;
    }
}

package unnamed;

/**
 * An open-addressing map's storage, laid out as GroupedConsumer's set: keys and values hold the
 * slots at the same index, and metadata one control byte per slot, eight to a long (a byte below
 * 0x80 marks a full slot).
 */
public final class OpenHashMap {
    public Object[] keys;
    public Object[] values;
    public long[] metadata;

    public OpenHashMap(Object[] keys, Object[] values, long[] metadata) {
        this.keys = keys;
        this.values = values;
        this.metadata = metadata;
    }
}

package unnamed;

/** One key of a key set with its primitive: its id, its output prefix and the prefix's kind. */
public final class KeysetEntry {
    public final Object primitive;
    public final byte[] prefix;
    public final PrefixType outputPrefixType;
    public final int keyId;

    public KeysetEntry(Object primitive, byte[] prefix, PrefixType outputPrefixType, int keyId) {
        this.primitive = primitive;
        this.prefix = prefix;
        this.outputPrefixType = outputPrefixType;
        this.keyId = keyId;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The primitives of a key set (its KeysetData of KeysetEntry), found by the output prefix their
 * outputs start with; primary is the entry that makes new outputs.
 */
public final class KeyedPrimitives implements PrimitiveCollection {
    public final Object keysetData;
    public final Object primary;

    public KeyedPrimitives(KeysetData keysetData, KeysetEntry primary) {
        this.keysetData = keysetData;
        this.primary = primary;
    }

    /** The entries whose output prefix is prefix (BytesUtils.RAW_PREFIX: the raw keys), in order. */
    public List getPrimitives(byte[] prefix) {
        List<KeysetEntry> found = new ArrayList<>();
        for (Object entry : ((KeysetData) keysetData).entries) {
            if (Arrays.equals(((KeysetEntry) entry).prefix, prefix)) {
                found.add((KeysetEntry) entry);
            }
        }
        return found;
    }
}

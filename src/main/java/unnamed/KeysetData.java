package unnamed;

import java.util.List;

/** The keys of a key set (KeysetEntry), in order. */
public final class KeysetData {
    public final List entries;

    public KeysetData(List entries) {
        this.entries = entries;
    }
}

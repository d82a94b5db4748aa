package unnamed;

/**
 * Configuration record shared by several callers. As keyboard options it holds a keyboard type
 * and the Kotlin defaults mask of the call (bit 1 clear means auto-correct was turned off). As a
 * camera session or keyset configuration it holds the named objects below.
 */
public final class ConfigHolder {
    public final int keyboardType;
    public final boolean autoCorrectEnabled;
    /** Android context (keyset configuration). */
    public Object context;
    /** Keyset name (keyset configuration). */
    public Object name;
    /** Preference file name (keyset), or the Set of required features (camera session). */
    public Object group;
    /** Keyset manager (keyset configuration). */
    public Object manager;
    /** List of preferred features (camera session), tried in order. */
    public Object extras;

    public ConfigHolder(int keyboardType, int defaultsMask) {
        this.keyboardType = keyboardType;
        this.autoCorrectEnabled = (defaultsMask & 2) != 0;
    }
}

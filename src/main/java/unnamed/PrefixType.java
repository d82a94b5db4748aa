package unnamed;

/**
 * What a key of a key set puts before its output: TINK and CRUNCHY a 5-byte prefix naming the key
 * (LEGACY too, and its MAC is over the data with a zero byte appended), RAW nothing.
 */
public enum PrefixType {
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}

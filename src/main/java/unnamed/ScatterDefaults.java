package unnamed;

/** The shared empty table of the runtime's scatter collections. */
public final class ScatterDefaults {
    public static final long[] EMPTY_TABLE = new long[0];

    private ScatterDefaults() {
    }
}

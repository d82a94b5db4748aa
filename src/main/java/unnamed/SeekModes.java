package unnamed;

/** The selection adjustments the selection drags use. */
public final class SeekModes {
    /** No adjustment: the selection ends where the pointer is. */
    public static final SeekMode DEFAULT = new SeekMode() {
        @Override
        public String toString() {
            return "None";
        }
    };

    private SeekModes() {
    }
}

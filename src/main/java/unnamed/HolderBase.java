package unnamed;

/**
 * The base of the holders: an optional buffer that a holder's output goes to.
 */
public class HolderBase {
    /** Where the holder's output goes; null when it keeps none. */
    public final OutputBuffer buffer;

    public HolderBase() {
        this.buffer = null;
    }

    public HolderBase(OutputBuffer buffer) {
        this.buffer = buffer;
    }
}

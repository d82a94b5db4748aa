package unnamed;

/**
 * Merged class: the base of the back-gesture states (IdleState, InProgressBackEvent), and static
 * helpers for the "changed" flags composables pass on to the ones they call. Other members are
 * written by their callers' owners.
 */
public class ComposeFlags {
    /** Bit 0 of each parameter's 3-bit "changed" slot (slots start at bit 1). */
    private static final int CHANGED_LOW_BITS = 0x12492492;
    /** Bit 1 of each slot. */
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    /** The force bit and each slot's stable bit. */
    private static final int CHANGED_KEEP = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    public ComposeFlags() {
    }

    /**
     * The changed flags to pass when a composable re-runs itself from its restart scope: a
     * parameter marked "different" becomes "same" (it was already seen by the last run); "same",
     * "static", "uncertain", the stable bits and the force bit are kept.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & CHANGED_LOW_BITS;
        int high = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_KEEP) | (low | (high >> 1)) | ((low << 1) & high);
    }
}

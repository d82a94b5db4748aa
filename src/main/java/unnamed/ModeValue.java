/*
 * Holds a node's announcement mode as a plain number, and compares and hashes instances by that
 * number.
 */
package unnamed;

/** How changes of a node are announced: 0 polite, 1 assertive. */
public final class ModeValue {
    public final int mode;

    public ModeValue(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModeValue && ((ModeValue) other).mode == mode;
    }

    @Override
    public int hashCode() {
        return mode;
    }

    /**
     * Any mode other than 0 or 1 prints as Unknown; for example, 2 gives Unknown.
     */
    @Override
    public String toString() {
        return mode == 0 ? "Polite" : mode == 1 ? "Assertive" : "Unknown";
    }
}

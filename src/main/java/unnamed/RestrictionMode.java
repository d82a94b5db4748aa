package unnamed;

/**
 * An audio restriction mode as an int value (0, 1 or 3); equal modes compare equal, so a mode can
 * be looked up among a map's values.
 */
public final class RestrictionMode {
    public final int mode;

    public RestrictionMode(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RestrictionMode && ((RestrictionMode) other).mode == mode;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(mode);
    }

    @Override
    public String toString() {
        return "RestrictionMode(mode=" + mode + ")";
    }
}

package unnamed;

/** A named flag value (a bit of a mode mask, e.g. 16). */
public final class ModeFlag {
    public final int value;

    public ModeFlag(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModeFlag && ((ModeFlag) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "ModeFlag(" + value + ")";
    }
}

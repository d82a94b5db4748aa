package unnamed;

/** A camera session mode: its operating mode (0 normal, 1 high speed, other values custom). */
public final class ModeSpec {
    public static final int NORMAL = 0;
    public static final int HIGH_SPEED = 1;

    public final int operatingMode;

    public ModeSpec(int operatingMode) {
        this.operatingMode = operatingMode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModeSpec && ((ModeSpec) other).operatingMode == operatingMode;
    }

    @Override
    public int hashCode() {
        return operatingMode;
    }
}

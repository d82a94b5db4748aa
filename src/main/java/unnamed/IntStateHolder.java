package unnamed;

/** An observed int state. */
public interface IntStateHolder {
    /** The current value (a read that composition observes). */
    int getIntValue();

    /** Replaces the value; a change recomposes the readers. */
    void setIntValue(int value);

    /** The current value, as getIntValue. */
    default int intValue() {
        return getIntValue();
    }
}

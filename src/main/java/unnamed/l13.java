package unnamed;

/** An observed int state (a MutableIntState) read through g(). */
public final class l13 extends MutableIntState {
    public l13(int value) {
        super(value);
    }

    /** The current value (getIntValue). */
    public int g() {
        return getIntValue();
    }
}

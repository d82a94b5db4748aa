package unnamed;

/** An observed int state (reading it while composing recomposes the reader when it changes). */
public final class BoundedValue {
    private final MutableState state;

    public BoundedValue(int initial) {
        this.state = StateFactory.createState(initial);
    }

    public int getIntValue() {
        return (Integer) state.getValue();
    }

    public void setIntValue(int value) {
        state.setValue(value);
    }
}

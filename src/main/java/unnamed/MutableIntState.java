package unnamed;

/** An observed int state, also readable as a boxed value state. */
public class MutableIntState extends MutableState implements IntStateHolder {
    /** A state holding the int. */
    public MutableIntState(int value) {
        super(Integer.valueOf(value));
    }

    @Override
    public int getIntValue() {
        return ((Integer) getValue()).intValue();
    }

    @Override
    public void setIntValue(int value) {
        setValue(Integer.valueOf(value));
    }
}

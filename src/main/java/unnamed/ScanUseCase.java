package unnamed;

/** An animated number: value() is the current value, moved by setValue. */
public final class ScanUseCase {
    private final MutableState current;

    public ScanUseCase(float initial) {
        this.current = new MutableState(initial);
    }

    /** The current value (a Float). */
    public Object value() {
        return current.getValue();
    }

    /** Moves the value to target at once. */
    public void setValue(float target) {
        current.setValue(target);
    }
}

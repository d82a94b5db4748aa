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

    /**
     * Moves the value to target with the animation spec (a suspending call; plain views show no
     * animation, so it moves at once).
     */
    public Object scan(int target, Object spec, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}

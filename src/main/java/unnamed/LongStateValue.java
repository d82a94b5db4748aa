package unnamed;

/**
 * A readable state: a value that composition observes. Reading it while a restart scope composes
 * makes that scope recompose when the value changes.
 */
public interface LongStateValue {
    /** The current value. */
    Object getValue();
}

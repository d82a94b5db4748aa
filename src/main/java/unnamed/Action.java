package unnamed;

/**
 * A function of no arguments. It is also a Kotlin () -> Any?, so Kotlin code can call one as a
 * function or receive one where a function type is expected, and a Kotlin lambda converts to it.
 */
public interface Action extends kotlin.jvm.functions.Function0<Object> {
    /** Runs the function; a function with nothing to return gives Unit.INSTANCE. */
    @Override
    Object invoke();

    /** Runs the function for its effect, dropping what it returns. */
    default void run() {
        invoke();
    }
}

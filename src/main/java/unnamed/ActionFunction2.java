package unnamed;

/**
 * A function of one argument. It is also a Kotlin (P1) -> R, so Kotlin code can call one as a
 * function or receive one where a function type is expected, and a Kotlin lambda converts to it.
 * Most callers use it raw, with Object for both types.
 */
public interface ActionFunction2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    /** Applies the function to p1; a function with nothing to return gives Unit.INSTANCE. */
    @Override
    R invoke(P1 p1);
}

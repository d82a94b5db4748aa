package unnamed;

/**
 * A function of two arguments; a suspend function of one argument has this shape too, its second
 * argument being the continuation. It is also a Kotlin (P1, P2) -> R, so Kotlin code can call one
 * as a function or receive one where a function type is expected, and a Kotlin lambda converts to
 * it. Most callers use it raw, with Object for every type.
 */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    /** Applies the function to p1 and p2; a function with nothing to return gives Unit.INSTANCE. */
    @Override
    R invoke(P1 p1, P2 p2);
}

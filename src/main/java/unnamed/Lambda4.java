package unnamed;

/**
 * A function of four arguments, such as a composable block with two parameters, the composer and
 * the changed flags. It is also a Kotlin (Any?, Any?, Any?, Any?) -> Any?, so Kotlin code can
 * call one as a function or receive one where a function type is expected, and a Kotlin lambda
 * converts to it.
 */
public interface Lambda4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /** Applies the function; a function with nothing to return gives Unit.INSTANCE. */
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}

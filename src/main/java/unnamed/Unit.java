package unnamed;

/**
 * The one value of a function that has nothing to return: lambdas, callbacks and suspend bodies
 * that finish without a result return INSTANCE. Kotlin code has its own kotlin.Unit, a different
 * object with the same text.
 */
public final class Unit {
    /** The only Unit value. */
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    /** The same text as kotlin.Unit, so both print alike. */
    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

/*
 * Provides a two-argument integer min as a function reference object, shared through MIN.
 */
package unnamed;

public final class MinFunction extends FunctionReference implements Function2 {
    public static final MinFunction MIN = new MinFunction(2, BlendModes.class, "min", "min(II)I", 1);

    @Override // unnamed.Function2
    public final Object invoke(Object p0, Object p1) {
        // Each argument is narrowed with intValue, so min(2.9, 3) gives min(2, 3) = 2.
        return Integer.valueOf(Math.min(((Number) p0).intValue(), ((Number) p1).intValue()));
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

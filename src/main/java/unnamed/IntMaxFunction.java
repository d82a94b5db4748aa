/*
 * Wraps integer max as a two-argument function reference, with MAX as the shared instance.
 */
package unnamed;

public final class IntMaxFunction extends FunctionReference implements Function2 {
    public static final IntMaxFunction MAX = new IntMaxFunction(2, BlendModes.class, "max", "max(II)I", 1);

    public IntMaxFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are read through Number.intValue, so a Long is truncated to int first.
        return Integer.valueOf(Math.max(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}

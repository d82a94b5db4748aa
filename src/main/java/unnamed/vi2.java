package unnamed;

/** Checks and card colours under their short holder name. */
public final class vi2 {
    private vi2() {
    }

    /** Card colours with the container colour (NetworkKindMapper.cardColors). */
    public static ColorRef f(long containerColor, Composer composer, int changed) {
        return NetworkKindMapper.cardColors(containerColor, composer, changed);
    }

    /** Throws NullPointerException when the value is null (a Kotlin non-null check). */
    public static void t(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

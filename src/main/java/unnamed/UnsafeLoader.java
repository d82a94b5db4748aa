package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** The Unsafe instance the lock-free continuation slots are updated with. */
public final class UnsafeLoader {
    /** sun.misc.Unsafe's singleton. */
    public static final Unsafe a = load();

    private UnsafeLoader() {
    }

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The offset of the named field of the class, for Unsafe's volatile reads and swaps. */
    static long offsetOf(Class<?> owner, String name) {
        try {
            return a.objectFieldOffset(owner.getDeclaredField(name));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}

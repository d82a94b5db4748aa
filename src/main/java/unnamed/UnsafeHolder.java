package unnamed;

import sun.misc.Unsafe;

/** The JVM's Unsafe (UnsafeLoader's instance), for volatile reads and compare-and-swap on fields by offset. */
public final class UnsafeHolder {
    public static final Unsafe UNSAFE = UnsafeLoader.a;
}

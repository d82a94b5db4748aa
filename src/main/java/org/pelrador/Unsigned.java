package org.pelrador;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;

/**
 * Boxes and unboxes Kotlin's unsigned value classes from Java. The Kotlin callers of the bindings
 * see UInt, ULong, UShort and UByte; Java source cannot name their box-impl and unbox-impl
 * methods, so they are reached through method handles once.
 */
public final class Unsigned {
    private static final MethodHandle BOX_UBYTE = boxer(UByte.class, byte.class);
    private static final MethodHandle UNBOX_UBYTE = unboxer(UByte.class, byte.class);
    private static final MethodHandle BOX_USHORT = boxer(UShort.class, short.class);
    private static final MethodHandle UNBOX_USHORT = unboxer(UShort.class, short.class);
    private static final MethodHandle BOX_UINT = boxer(UInt.class, int.class);
    private static final MethodHandle UNBOX_UINT = unboxer(UInt.class, int.class);
    private static final MethodHandle BOX_ULONG = boxer(ULong.class, long.class);
    private static final MethodHandle UNBOX_ULONG = unboxer(ULong.class, long.class);

    private Unsigned() {
    }

    private static MethodHandle boxer(Class<?> box, Class<?> raw) {
        try {
            return MethodHandles.publicLookup().findStatic(box, "box-impl", MethodType.methodType(box, raw));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static MethodHandle unboxer(Class<?> box, Class<?> raw) {
        try {
            return MethodHandles.publicLookup().findVirtual(box, "unbox-impl", MethodType.methodType(raw));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Wraps the 8 raw bits as a UByte. */
    public static UByte ubyte(byte bits) {
        try {
            return (UByte) BOX_UBYTE.invokeExact(bits);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The raw 8 bits of a UByte. */
    public static byte bits(UByte value) {
        try {
            return (byte) UNBOX_UBYTE.invokeExact(value);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Wraps the 16 raw bits as a UShort. */
    public static UShort ushort(short bits) {
        try {
            return (UShort) BOX_USHORT.invokeExact(bits);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The raw 16 bits of a UShort. */
    public static short bits(UShort value) {
        try {
            return (short) UNBOX_USHORT.invokeExact(value);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Wraps the 32 raw bits as a UInt; -1 becomes 4294967295. */
    public static UInt uint(int bits) {
        try {
            return (UInt) BOX_UINT.invokeExact(bits);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The raw 32 bits of a UInt. */
    public static int bits(UInt value) {
        try {
            return (int) UNBOX_UINT.invokeExact(value);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Wraps the 64 raw bits as a ULong. */
    public static ULong ulong(long bits) {
        try {
            return (ULong) BOX_ULONG.invokeExact(bits);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The raw 64 bits of a ULong. */
    public static long bits(ULong value) {
        try {
            return (long) UNBOX_ULONG.invokeExact(value);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}

package org.pelrador;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/**
 * Bytes owned by the Java side, lent to the native library for the length of one call (as in
 * ffi_bdkffi_rustbuffer_from_bytes, which copies them into a new RustBuffer).
 */
@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
    public int len;
    public Pointer data;

    /** The by-value form used in native signatures. */
    public static class ByValue extends ForeignBytes implements Structure.ByValue {
    }
}

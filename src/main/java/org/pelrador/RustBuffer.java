package org.pelrador;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/**
 * A byte buffer owned by the native library: capacity and length in bytes and a pointer to the
 * data. Serialized values cross the boundary in these; every buffer received from the library is
 * released exactly once, with free or by passing it back to a call that takes it over.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public long capacity;
    public long len;
    public Pointer data;

    /** The by-value form used in native signatures. */
    public static class ByValue extends RustBuffer implements Structure.ByValue {
    }

    /**
     * A view of the first len bytes, big-endian as the serialization format requires. A buffer
     * with no data pointer reads as empty.
     */
    public ByteBuffer asByteBuffer() {
        if (this.data == null || this.len == 0L) {
            return ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN);
        }
        return this.data.getByteBuffer(0L, this.len).order(ByteOrder.BIG_ENDIAN);
    }

    /** Asks the native library for a zero-filled buffer of size bytes; its len is size. */
    public static RustBuffer.ByValue alloc(long size) {
        RustBuffer.ByValue buffer = BdkKt.uniffiRustCall(status -> UniffiLib.INSTANCE.ffi_bdkffi_rustbuffer_alloc(size, status));
        if (buffer.data == null) {
            throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + size + ")");
        }
        return buffer;
    }

    /** Gives a buffer back to the native library; it must not be used afterwards. */
    public static void free(RustBuffer.ByValue buffer) {
        BdkKt.uniffiRustCall(status -> {
            UniffiLib.INSTANCE.ffi_bdkffi_rustbuffer_free(buffer, status);
            return null;
        });
    }
}

package org.pelrador;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Moves values of type K across the native boundary, where they travel as F (a primitive, a
 * handle, or a RustBuffer), and reads and writes them inside serialized buffers (big-endian).
 */
public interface FfiConverter<K, F> {
    K lift(F value);

    F lower(K value);

    K read(ByteBuffer buf);

    /** An upper bound of the bytes write puts for value. */
    long allocationSize_I7RO_PI(K value);

    void write(K value, ByteBuffer buf);

    /** Serializes value into a new native buffer; the buffer is freed again if writing fails. */
    default RustBuffer.ByValue lowerIntoRustBuffer(K value) {
        RustBuffer.ByValue rbuf = RustBuffer.alloc(allocationSize_I7RO_PI(value));
        try {
            ByteBuffer bbuf = rbuf.data.getByteBuffer(0L, rbuf.capacity).order(ByteOrder.BIG_ENDIAN);
            write(value, bbuf);
            rbuf.writeField("len", (long) bbuf.position());
            return rbuf;
        } catch (RuntimeException | Error e) {
            RustBuffer.free(rbuf);
            throw e;
        }
    }

    /** Reads one value from a native buffer, which must hold nothing more, and frees it. */
    default K liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        ByteBuffer byteBuf = rbuf.asByteBuffer();
        try {
            K item = read(byteBuf);
            if (byteBuf.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
        } finally {
            RustBuffer.free(rbuf);
        }
    }
}

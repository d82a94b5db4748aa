/*
 * Encodes a Key as its unsigned-byte type value followed by its key bytes, each through its own
 * converter, with read, write and allocationSize_I7RO_PI keeping that two-field order.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeKey implements FfiConverterRustBuffer<Key> {
    public static final FfiConverterTypeKey INSTANCE = new FfiConverterTypeKey();

    private FfiConverterTypeKey() {
    }

    @Override
    public Key read(ByteBuffer buf) {
        Objects.requireNonNull(buf);
        // The type value is read before the byte array; the trailing null is passed straight to
        // the constructor and takes nothing from the buffer.
        return new Key(
                FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf),
                FfiConverterByteArray.INSTANCE.read(buf),
                null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(Key value) {
        Objects.requireNonNull(value);
        return FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(value.getTypeValue_w2LRezQ())
                + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getKey());
    }

    @Override
    public void write(Key value, ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        FfiConverterUByte.INSTANCE.write_0ky7B_Q(value.getTypeValue_w2LRezQ(), buf);
        FfiConverterByteArray.INSTANCE.write(value.getKey(), buf);
    }
}

/*
 * Adapts FfiConverterUByte, which works on the raw value, to the UByteValue wrapper behind a
 * presence byte. read wraps each decoded value in a new UByteValue, while the size and write paths
 * unwrap value.value before delegating.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import unnamed.UByteValue;

/**
 * An optional unsigned byte: one byte, 0 for null, or 1 followed by the value's raw byte.
 */
public final class FfiConverterOptionalUByte implements FfiConverterRustBuffer<UByteValue> {
    public static final FfiConverterOptionalUByte INSTANCE = new FfiConverterOptionalUByte();

    private FfiConverterOptionalUByte() {
    }

    @Override
    public UByteValue read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        // A new wrapper is built for each present read, so results never share an instance.
        return new UByteValue(FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(UByteValue value) {
        if (value == null) {
            return 1L;
        }
        // The size is taken from the unwrapped field, and 1 is added for the tag.
        return 1L + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(value.value);
    }

    @Override
    public void write(UByteValue value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterUByte.INSTANCE.write_0ky7B_Q(value.value, buf);
        }
    }
}

/*
 * Encodes a HeaderNotification as a height followed by a full Header. The nested header goes
 * through FfiConverterTypeHeader, so both uses share one header layout.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeHeaderNotification implements FfiConverterRustBuffer<HeaderNotification> {
    public static final FfiConverterTypeHeaderNotification INSTANCE = new FfiConverterTypeHeaderNotification();

    private FfiConverterTypeHeaderNotification() {
    }

    @Override
    public HeaderNotification read(ByteBuffer buf) {
        Objects.requireNonNull(buf);
        // Height is read first and the header second, and write emits them in the same order;
        // swapping either side would misalign every later field.
        return new HeaderNotification(
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterTypeHeader.INSTANCE.read(buf),
                null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(HeaderNotification value) {
        Objects.requireNonNull(value);
        // The size is the sum of the two parts' sizes, with no tag or length prefix of its own.
        return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getHeight_s_VKNKU())
                + FfiConverterTypeHeader.INSTANCE.allocationSize_I7RO_PI(value.getHeader());
    }

    @Override
    public void write(HeaderNotification value, ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getHeight_s_VKNKU(), buf);
        FfiConverterTypeHeader.INSTANCE.write(value.getHeader(), buf);
    }
}

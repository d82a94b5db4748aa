/*
 * Serializes a LockTime as a 4-byte tag followed by one value handled by FfiConverterUInt. Tag 1
 * is Blocks, carrying its height; tag 2 is Seconds, carrying its consensus time.
 * allocationSize_I7RO_PI, write and read each branch on the same two variants with the same tag
 * numbers, so they must change together.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import unnamed.CoroutineErrors;
import unnamed.Dimension;

public final class FfiConverterTypeLockTime implements FfiConverterRustBuffer<LockTime> {
    public static final FfiConverterTypeLockTime INSTANCE = new FfiConverterTypeLockTime();

    private FfiConverterTypeLockTime() {}

    @Override
    public long allocationSize_I7RO_PI(LockTime value) {
        long sum = 0L;
        if (value instanceof LockTime.Blocks) {
            // Each variant costs 4 bytes of tag plus the size FfiConverterUInt reports for its
            // number.
            sum += 4L + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(((LockTime.Blocks) value).getHeight_pVg5ArA());
        } else if (value instanceof LockTime.Seconds) {
            sum += 4L + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(((LockTime.Seconds) value).getConsensusTime_pVg5ArA());
        } else {
            // Only a LockTime that is neither Blocks nor Seconds gets here, leaving sum at 0.
            CoroutineErrors.unreachable();
        }
        return sum;
    }

    @Override
    public LockTime liftFromRustBuffer(RustBuffer.ByValue bufferValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(bufferValue);
    }

    @Override
    public LockTime read(ByteBuffer buf) {
        switch (buf.getInt()) {
            case 1:
                // After the tag, the next value is read as the height for tag 1 or as the
                // consensus time for tag 2. The null second argument is passed without reading any
                // bytes.
                return new LockTime.Blocks(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
            case 2:
                return new LockTime.Seconds(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
            default:
                Dimension.fail("invalid enum value, something is very wrong!!");
        }
        return null;
    }

    @Override
    public void write(LockTime value, ByteBuffer buf) {
        if (value instanceof LockTime.Blocks) {
            buf.putInt(1);
            FfiConverterUInt.INSTANCE.write_qim9Vi0(((LockTime.Blocks) value).getHeight_pVg5ArA(), buf);
        } else if (value instanceof LockTime.Seconds) {
            buf.putInt(2);
            FfiConverterUInt.INSTANCE.write_qim9Vi0(((LockTime.Seconds) value).getConsensusTime_pVg5ArA(), buf);
        } else {
            CoroutineErrors.unreachable();
        }
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LockTime value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public LockTime lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(LockTime value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}

/*
 * Serializes FeeRateException, whose only variant is ArithmeticOverflow. That variant is encoded
 * as the int tag 1 with no payload, so its size is 4 bytes.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import unnamed.Branches;
import unnamed.Errors;

public final class FfiConverterTypeFeeRateError implements FfiConverterRustBuffer<FeeRateException> {
    public static final FfiConverterTypeFeeRateError INSTANCE = new FfiConverterTypeFeeRateError();

    private FfiConverterTypeFeeRateError() {
    }

    @Override
    public long allocationSize_I7RO_PI(FeeRateException value) {
        if (value instanceof FeeRateException.ArithmeticOverflow) {
            return 4L;
        }
        
        // Any other subtype has no tag and reaches Branches.unreachable().
        Branches.unreachable();
        return 0L;
    }

    @Override
    public void write(FeeRateException obj, ByteBuffer aBuf) {
        if (obj instanceof FeeRateException.ArithmeticOverflow) {
            aBuf.putInt(1);
            return;
        }
        
        Branches.unreachable();
    }

    @Override
    public FeeRateException read(ByteBuffer bb) {
        return switch (bb.getInt()) {
            case 1 -> (FeeRateException) new FeeRateException.ArithmeticOverflow();
            // Any tag other than 1 is reported through Errors.fail, since write only ever emits
            // that one value.
            default -> {
                Errors.fail("invalid error enum value, something is very wrong!!");
                yield null;
            }
        };
    }
}

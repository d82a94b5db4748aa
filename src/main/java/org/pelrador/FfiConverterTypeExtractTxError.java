/*
 * Serializes ExtractTxException variants to and from a ByteBuffer, tagging each with a 4-byte int
 * from 1 to 4. allocationSize_I7RO_PI, write and read must agree on that numbering and layout.
 * write emits the tag and then any payload, and read consumes the tag and rebuilds the matching
 * variant. The size is the tag's 4 bytes plus the payload size. Only AbsurdFeeRate carries a
 * payload, an unsigned long fee rate handled by FfiConverterULong.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import unnamed.Branches;
import unnamed.Errors;

public final class FfiConverterTypeExtractTxError implements FfiConverterRustBuffer<ExtractTxException> {
    public static final FfiConverterTypeExtractTxError INSTANCE = new FfiConverterTypeExtractTxError();

    private FfiConverterTypeExtractTxError() {
    }

    @Override
    public long allocationSize_I7RO_PI(ExtractTxException value) {
        if (value instanceof ExtractTxException.AbsurdFeeRate) {
            // The size is the fee rate's encoded size as reported by FfiConverterULong plus 4
            // bytes for the tag.
            return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((ExtractTxException.AbsurdFeeRate) value).getFeeRate_s_VKNKU()) + 4L;
        }
        if (value instanceof ExtractTxException.MissingInputValue) {
            return 4L;
        }
        if (value instanceof ExtractTxException.SendingTooMuch) {
            return 4L;
        }
        if (value instanceof ExtractTxException.OtherExtractTxErr) {
            return 4L;
        }
        
        // Any subtype other than the four checked above reaches Branches.unreachable().
        Branches.unreachable();
        return 0L;
    }

    @Override
    public void write(ExtractTxException obj, ByteBuffer aBuf) {
        if (obj instanceof ExtractTxException.AbsurdFeeRate) {
            // The tag goes before the fee rate so that read can pick the variant before it
            // consumes the payload.
            aBuf.putInt(1);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((ExtractTxException.AbsurdFeeRate) obj).getFeeRate_s_VKNKU(), aBuf);
            return;
        }
        if (obj instanceof ExtractTxException.MissingInputValue) {
            aBuf.putInt(2);
            return;
        }
        if (obj instanceof ExtractTxException.SendingTooMuch) {
            aBuf.putInt(3);
            return;
        }
        if (obj instanceof ExtractTxException.OtherExtractTxErr) {
            aBuf.putInt(4);
            return;
        }
        
        Branches.unreachable();
    }

    @Override
    public ExtractTxException read(ByteBuffer bb) {
        return switch (bb.getInt()) {
            // The fee rate is read straight after the tag, matching write's order, and null is
            // passed as the second constructor argument.
            case 1 -> (ExtractTxException) new ExtractTxException.AbsurdFeeRate(FfiConverterULong.INSTANCE.read_I7RO_PI(bb), null);
            case 2 -> (ExtractTxException) new ExtractTxException.MissingInputValue();
            case 3 -> (ExtractTxException) new ExtractTxException.SendingTooMuch();
            case 4 -> (ExtractTxException) new ExtractTxException.OtherExtractTxErr();
            // A tag outside 1 to 4 means the buffer does not match this table, and it is reported
            // through Errors.fail.
            default -> {
                Errors.fail("invalid error enum value, something is very wrong!!");
                yield null;
            }
        };
    }
}

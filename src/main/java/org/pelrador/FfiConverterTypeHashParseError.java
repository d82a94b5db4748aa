/*
 * Serializes HashParseException as an int tag followed by a payload. Tag 1 is InvalidHash with an
 * unsigned int length, and tag 2 is InvalidHexString with the hex string. allocationSize_I7RO_PI
 * adds 4 bytes for the tag to the payload size. write emits the tag and then the payload, and read
 * dispatches on the tag to rebuild the variant.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import unnamed.Branches;
import unnamed.Errors;

public final class FfiConverterTypeHashParseError implements FfiConverterRustBuffer<HashParseException> {
    public static final FfiConverterTypeHashParseError INSTANCE = new FfiConverterTypeHashParseError();

    private FfiConverterTypeHashParseError() {
    }

    @Override
    public long allocationSize_I7RO_PI(HashParseException value) {
        if (value instanceof HashParseException.InvalidHash) {
            // The length is sized by FfiConverterUInt, and the string below is sized by
            // FfiConverterString; both add the 4-byte tag.
            return FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(((HashParseException.InvalidHash) value).getLen_pVg5ArA()) + 4L;
        }
        if (value instanceof HashParseException.InvalidHexString) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((HashParseException.InvalidHexString) value).getHex()) + 4L;
        }
        
        // Subtypes other than the two checked reach Branches.unreachable().
        Branches.unreachable();
        return 0L;
    }

    @Override
    public void write(HashParseException obj, ByteBuffer aBuf) {
        if (obj instanceof HashParseException.InvalidHash) {
            aBuf.putInt(1);
            // The length follows the tag, matching read's case 1, which calls read_OGnWXxg right
            // after taking the tag.
            FfiConverterUInt.INSTANCE.write_qim9Vi0(((HashParseException.InvalidHash) obj).getLen_pVg5ArA(), aBuf);
            return;
        }
        if (obj instanceof HashParseException.InvalidHexString) {
            aBuf.putInt(2);
            FfiConverterString.INSTANCE.write(((HashParseException.InvalidHexString) obj).getHex(), aBuf);
            return;
        }
        
        Branches.unreachable();
    }

    @Override
    public HashParseException read(ByteBuffer bb) {
        return switch (bb.getInt()) {
            // The length is read straight after the tag, and null is passed as the second
            // constructor argument.
            case 1 -> (HashParseException) new HashParseException.InvalidHash(FfiConverterUInt.INSTANCE.read_OGnWXxg(bb), null);
            case 2 -> (HashParseException) new HashParseException.InvalidHexString(FfiConverterString.INSTANCE.read(bb));
            // Tags other than 1 and 2 are reported through Errors.fail.
            default -> {
                Errors.fail("invalid error enum value, something is very wrong!!");
                yield null;
            }
        };
    }
}

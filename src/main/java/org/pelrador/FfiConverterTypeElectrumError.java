/*
 * Converts ElectrumException values to and from a byte buffer for the native boundary, and sizes
 * them before writing. Read, write and allocationSize_I7RO_PI each cover the same seventeen
 * variants in the same order. read turns tag n into the n-th variant, write emits that n, and the
 * size method counts the 4-byte tag plus any payload write adds. Ten variants carry one string and
 * seven carry nothing. Adding or reordering a variant means changing all three methods together,
 * or a tag will decode to the wrong variant.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * ElectrumException travels as a 4-byte variant tag, counted from 1 in declaration order, followed
 * by that variant's fields.
 */
public final class FfiConverterTypeElectrumError implements FfiConverterRustBuffer<ElectrumException> {
    /**
     * The converter holds no fields, so this one instance serves every caller.
     */
    public static final FfiConverterTypeElectrumError INSTANCE = new FfiConverterTypeElectrumError();

    private FfiConverterTypeElectrumError() {
    }

    @Override
    public ElectrumException read(ByteBuffer buf) {
        // Reading the tag moves the buffer 4 bytes forward. A case that carries a string then
        // reads it from the next bytes, so the tag must come before the payload, just as write
        // puts it.
        switch (buf.getInt()) {
            case 1:
                // Tags 1 to 5 each decode one string and pass it to the matching variant's
                // constructor.
                return new ElectrumException.IoError(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new ElectrumException.Json(FfiConverterString.INSTANCE.read(buf));
            case 3:
                return new ElectrumException.Hex(FfiConverterString.INSTANCE.read(buf));
            case 4:
                return new ElectrumException.Protocol(FfiConverterString.INSTANCE.read(buf));
            case 5:
                return new ElectrumException.Bitcoin(FfiConverterString.INSTANCE.read(buf));
            case 6:
                // Tags 6 and 7 carry no payload and leave the buffer just past the tag.
                return new ElectrumException.AlreadySubscribed();
            case 7:
                return new ElectrumException.NotSubscribed();
            case 8:
                return new ElectrumException.InvalidResponse(FfiConverterString.INSTANCE.read(buf));
            case 9:
                return new ElectrumException.Message(FfiConverterString.INSTANCE.read(buf));
            case 10:
                // The string read for tag 10 is the one that write and the size method take from
                // getDomain, not from an error message getter.
                return new ElectrumException.InvalidDnsNameError(FfiConverterString.INSTANCE.read(buf));
            case 11:
                return new ElectrumException.MissingDomain();
            case 12:
                // Tags 11 and 12 are unit variants; only tags 13 and 16 among the later cases read
                // a string.
                return new ElectrumException.AllAttemptsErrored();
            case 13:
                return new ElectrumException.SharedIoError(FfiConverterString.INSTANCE.read(buf));
            case 14:
                return new ElectrumException.CouldntLockReader();
            case 15:
                return new ElectrumException.Mpsc();
            case 16:
                return new ElectrumException.CouldNotCreateConnection(FfiConverterString.INSTANCE.read(buf));
            case 17:
                return new ElectrumException.RequestAlreadyConsumed();
            default:
                // Any tag outside 1 to 17, for example 0 or 18, throws, because the buffer does
                // not line up with this layout.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ElectrumException value) {
        // Sizes are worked out per variant. A string variant costs 4 plus the string converter's
        // count for its field, and a unit variant costs exactly 4. For example, AlreadySubscribed
        // needs 4 bytes, and IoError needs 4 plus what the string converter reports for its
        // message.
        if (value instanceof ElectrumException.IoError) {
            ElectrumException.IoError variant = (ElectrumException.IoError) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof ElectrumException.Json) {
            ElectrumException.Json variant = (ElectrumException.Json) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof ElectrumException.Hex) {
            ElectrumException.Hex variant = (ElectrumException.Hex) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof ElectrumException.Protocol) {
            ElectrumException.Protocol variant = (ElectrumException.Protocol) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof ElectrumException.Bitcoin) {
            ElectrumException.Bitcoin variant = (ElectrumException.Bitcoin) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof ElectrumException.AlreadySubscribed) {
            // No payload follows the tag for this variant, so 4 is the whole size.
            return 4L;
        }
        if (value instanceof ElectrumException.NotSubscribed) {
            return 4L;
        }
        if (value instanceof ElectrumException.InvalidResponse) {
            ElectrumException.InvalidResponse variant = (ElectrumException.InvalidResponse) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof ElectrumException.Message) {
            ElectrumException.Message variant = (ElectrumException.Message) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        // Sizes getDomain, the same field write encodes for tag 10. If either method used a
        // different field, the size would no longer describe the written bytes.
        if (value instanceof ElectrumException.InvalidDnsNameError) {
            ElectrumException.InvalidDnsNameError variant = (ElectrumException.InvalidDnsNameError) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getDomain());
        }
        if (value instanceof ElectrumException.MissingDomain) {
            return 4L;
        }
        if (value instanceof ElectrumException.AllAttemptsErrored) {
            return 4L;
        }
        if (value instanceof ElectrumException.SharedIoError) {
            ElectrumException.SharedIoError variant = (ElectrumException.SharedIoError) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof ElectrumException.CouldntLockReader) {
            return 4L;
        }
        if (value instanceof ElectrumException.Mpsc) {
            return 4L;
        }
        if (value instanceof ElectrumException.CouldNotCreateConnection) {
            ElectrumException.CouldNotCreateConnection variant = (ElectrumException.CouldNotCreateConnection) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof ElectrumException.RequestAlreadyConsumed) {
            return 4L;
        }
        // Also reached when value is null, because instanceof is false for null; the message then
        // ends in "null".
        throw new IllegalStateException("unknown ElectrumException variant " + value);
    }

    @Override
    public void write(ElectrumException value, ByteBuffer buf) {
        // The tag is written before the payload, the order read expects. The early return keeps a
        // matched variant from falling through to the exception at the end.
        if (value instanceof ElectrumException.IoError) {
            buf.putInt(1);
            ElectrumException.IoError variant = (ElectrumException.IoError) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof ElectrumException.Json) {
            buf.putInt(2);
            ElectrumException.Json variant = (ElectrumException.Json) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof ElectrumException.Hex) {
            buf.putInt(3);
            ElectrumException.Hex variant = (ElectrumException.Hex) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof ElectrumException.Protocol) {
            buf.putInt(4);
            ElectrumException.Protocol variant = (ElectrumException.Protocol) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof ElectrumException.Bitcoin) {
            buf.putInt(5);
            ElectrumException.Bitcoin variant = (ElectrumException.Bitcoin) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        // Unit variants write only the tag, which is why their size is 4.
        if (value instanceof ElectrumException.AlreadySubscribed) {
            buf.putInt(6);
            return;
        }
        if (value instanceof ElectrumException.NotSubscribed) {
            buf.putInt(7);
            return;
        }
        if (value instanceof ElectrumException.InvalidResponse) {
            buf.putInt(8);
            ElectrumException.InvalidResponse variant = (ElectrumException.InvalidResponse) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof ElectrumException.Message) {
            buf.putInt(9);
            ElectrumException.Message variant = (ElectrumException.Message) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        // Tag 10 is followed by the string from getDomain, the only field here not taken from
        // getErrorMessage.
        if (value instanceof ElectrumException.InvalidDnsNameError) {
            buf.putInt(10);
            ElectrumException.InvalidDnsNameError variant = (ElectrumException.InvalidDnsNameError) value;
            FfiConverterString.INSTANCE.write(variant.getDomain(), buf);
            return;
        }
        if (value instanceof ElectrumException.MissingDomain) {
            buf.putInt(11);
            return;
        }
        if (value instanceof ElectrumException.AllAttemptsErrored) {
            buf.putInt(12);
            return;
        }
        if (value instanceof ElectrumException.SharedIoError) {
            buf.putInt(13);
            ElectrumException.SharedIoError variant = (ElectrumException.SharedIoError) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof ElectrumException.CouldntLockReader) {
            buf.putInt(14);
            return;
        }
        if (value instanceof ElectrumException.Mpsc) {
            buf.putInt(15);
            return;
        }
        if (value instanceof ElectrumException.CouldNotCreateConnection) {
            buf.putInt(16);
            ElectrumException.CouldNotCreateConnection variant = (ElectrumException.CouldNotCreateConnection) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        // RequestAlreadyConsumed takes the highest tag, 17, the last case read accepts.
        if (value instanceof ElectrumException.RequestAlreadyConsumed) {
            buf.putInt(17);
            return;
        }
        // Null or an unlisted variant ends here with nothing written, since every branch that
        // writes returns first.
        throw new IllegalStateException("unknown ElectrumException variant " + value);
    }
}

/*
 * Converts TransactionException values to and from a byte buffer so an error can cross the native
 * boundary. read picks the variant from the leading tag, while allocationSize_I7RO_PI and write
 * find it with instanceof checks. All three must agree on each tag and on the fields that follow
 * it, or a value written here reads back as a different variant.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * TransactionException travels as a 4-byte variant tag, counted from 1 in declaration order,
 * followed by that variant's fields.
 */
public final class FfiConverterTypeTransactionError implements FfiConverterRustBuffer<TransactionException> {
    public static final FfiConverterTypeTransactionError INSTANCE = new FfiConverterTypeTransactionError();

    private FfiConverterTypeTransactionError() {
    }

    @Override
    public TransactionException read(ByteBuffer buf) {
        // InvalidChecksum is followed by two strings, expected then actual, and
        // UnsupportedSegwitFlag by its flag. The other five variants carry nothing after the
        // 4-byte tag.
        switch (buf.getInt()) {
            case 1:
                return new TransactionException.Io();
            case 2:
                return new TransactionException.OversizedVectorAllocation();
            case 3:
                return new TransactionException.InvalidChecksum(
                        FfiConverterString.INSTANCE.read(buf),
                        FfiConverterString.INSTANCE.read(buf));
            case 4:
                return new TransactionException.NonMinimalVarInt();
            case 5:
                return new TransactionException.ParseFailed();
            case 6:
                return new TransactionException.UnsupportedSegwitFlag(FfiConverterUByte.INSTANCE.read(buf));
            case 7:
                return new TransactionException.OtherTransactionErr();
            // Any tag outside 1 to 7, such as 0 or 8, means the bytes do not follow this layout,
            // and nothing more is read.
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(TransactionException value) {
        if (value instanceof TransactionException.Io) {
            return 4L;
        }
        if (value instanceof TransactionException.OversizedVectorAllocation) {
            return 4L;
        }
        if (value instanceof TransactionException.InvalidChecksum) {
            TransactionException.InvalidChecksum variant = (TransactionException.InvalidChecksum) value;
            // The size is 4 bytes for the tag plus each string's own size. By the same rule,
            // UnsupportedSegwitFlag is 4 plus the size of its flag.
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getExpected())
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getActual());
        }
        if (value instanceof TransactionException.NonMinimalVarInt) {
            return 4L;
        }
        if (value instanceof TransactionException.ParseFailed) {
            return 4L;
        }
        if (value instanceof TransactionException.UnsupportedSegwitFlag) {
            TransactionException.UnsupportedSegwitFlag variant = (TransactionException.UnsupportedSegwitFlag) value;
            return 4L
                    + FfiConverterUByte.INSTANCE.allocationSize_I7RO_PI(variant.getFlag());
        }
        if (value instanceof TransactionException.OtherTransactionErr) {
            return 4L;
        }
        // This is also reached for null, since instanceof is false for null, and for any variant
        // without a branch here. A new variant needs a branch in read, here and in write.
        throw new IllegalStateException("unknown TransactionException variant " + value);
    }

    @Override
    public void write(TransactionException value, ByteBuffer buf) {
        if (value instanceof TransactionException.Io) {
            buf.putInt(1);
            return;
        }
        if (value instanceof TransactionException.OversizedVectorAllocation) {
            buf.putInt(2);
            return;
        }
        if (value instanceof TransactionException.InvalidChecksum) {
            // Tag 3 goes first, and expected must be written before actual, because read passes
            // the two strings to the constructor in that order.
            buf.putInt(3);
            TransactionException.InvalidChecksum variant = (TransactionException.InvalidChecksum) value;
            FfiConverterString.INSTANCE.write(variant.getExpected(), buf);
            FfiConverterString.INSTANCE.write(variant.getActual(), buf);
            return;
        }
        if (value instanceof TransactionException.NonMinimalVarInt) {
            buf.putInt(4);
            return;
        }
        if (value instanceof TransactionException.ParseFailed) {
            buf.putInt(5);
            return;
        }
        if (value instanceof TransactionException.UnsupportedSegwitFlag) {
            buf.putInt(6);
            TransactionException.UnsupportedSegwitFlag variant = (TransactionException.UnsupportedSegwitFlag) value;
            FfiConverterUByte.INSTANCE.write(variant.getFlag(), buf);
            return;
        }
        if (value instanceof TransactionException.OtherTransactionErr) {
            buf.putInt(7);
            return;
        }
        // Nothing has been written to the buffer when this throws, because every branch writes its
        // tag only after its instanceof test matches.
        throw new IllegalStateException("unknown TransactionException variant " + value);
    }
}

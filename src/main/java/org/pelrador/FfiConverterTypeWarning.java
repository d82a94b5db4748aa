/*
 * Encodes and decodes Warning for the RustBuffer path. Eight of the ten variants carry no data and
 * are decoded as their shared INSTANCE objects. TransactionRejected and UnexpectedSyncError also
 * carry strings. read switches on the 4-byte tag, while allocationSize_I7RO_PI and write test each
 * variant with instanceof in tag order, so the numbers 1 to 10 must agree across all three
 * methods.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Warning travels as a 4-byte variant tag, counted from 1 in declaration order, followed by that
 * variant's fields.
 */
public final class FfiConverterTypeWarning implements FfiConverterRustBuffer<Warning> {
    public static final FfiConverterTypeWarning INSTANCE = new FfiConverterTypeWarning();

    private FfiConverterTypeWarning() {
    }

    @Override
    public Warning read(ByteBuffer buf) {
        // Tags outside 1 to 10, such as 0 or 11, throw below; a dataless tag consumes only these 4
        // bytes.
        switch (buf.getInt()) {
            case 1:
                // Dataless variants come back as their shared instance, not as a new object.
                return Warning.NeedConnections.INSTANCE;
            case 2:
                return Warning.PeerTimedOut.INSTANCE;
            case 3:
                return Warning.CouldNotConnect.INSTANCE;
            case 4:
                return Warning.NoCompactFilters.INSTANCE;
            case 5:
                return Warning.PotentialStaleTip.INSTANCE;
            case 6:
                return Warning.UnsolicitedMessage.INSTANCE;
            case 7:
                // Tag 7: a required wtxid string, then a reason that may be absent, read through
                // the optional string converter.
                return new Warning.TransactionRejected(
                        FfiConverterString.INSTANCE.read(buf),
                        FfiConverterOptionalString.INSTANCE.read(buf));
            case 8:
                return Warning.EvaluatingFork.INSTANCE;
            case 9:
                // Tag 9: a single string holding the warning text.
                return new Warning.UnexpectedSyncError(FfiConverterString.INSTANCE.read(buf));
            case 10:
                return Warning.RequestFailed.INSTANCE;
            default:
                throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Warning value) {
        // Every dataless variant costs only the 4 tag bytes.
        if (value instanceof Warning.NeedConnections) {
            return 4L;
        }
        if (value instanceof Warning.PeerTimedOut) {
            return 4L;
        }
        if (value instanceof Warning.CouldNotConnect) {
            return 4L;
        }
        if (value instanceof Warning.NoCompactFilters) {
            return 4L;
        }
        if (value instanceof Warning.PotentialStaleTip) {
            return 4L;
        }
        if (value instanceof Warning.UnsolicitedMessage) {
            return 4L;
        }
        if (value instanceof Warning.TransactionRejected) {
            Warning.TransactionRejected variant = (Warning.TransactionRejected) value;
            // The tag plus both string sizes as the string converters compute them; with no
            // reason, the second term is what the optional converter charges for absence.
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getWtxid())
                    + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(variant.getReason());
        }
        if (value instanceof Warning.EvaluatingFork) {
            return 4L;
        }
        if (value instanceof Warning.UnexpectedSyncError) {
            Warning.UnexpectedSyncError variant = (Warning.UnexpectedSyncError) value;
            // The tag plus the encoded size of the one warning string.
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getWarning());
        }
        if (value instanceof Warning.RequestFailed) {
            return 4L;
        }
        // Null, for which every instanceof test is false, or an unlisted Warning subclass, throws
        // here.
        throw new IllegalStateException("unknown Warning variant " + value);
    }

    @Override
    public void write(Warning value, ByteBuffer buf) {
        // write mirrors read: the tag first, then any fields, then an immediate return so that the
        // final throw is not reached.
        if (value instanceof Warning.NeedConnections) {
            buf.putInt(1);
            return;
        }
        if (value instanceof Warning.PeerTimedOut) {
            buf.putInt(2);
            return;
        }
        if (value instanceof Warning.CouldNotConnect) {
            buf.putInt(3);
            return;
        }
        if (value instanceof Warning.NoCompactFilters) {
            buf.putInt(4);
            return;
        }
        if (value instanceof Warning.PotentialStaleTip) {
            buf.putInt(5);
            return;
        }
        if (value instanceof Warning.UnsolicitedMessage) {
            buf.putInt(6);
            return;
        }
        if (value instanceof Warning.TransactionRejected) {
            // wtxid is written before reason, the order read expects for tag 7.
            buf.putInt(7);
            Warning.TransactionRejected variant = (Warning.TransactionRejected) value;
            FfiConverterString.INSTANCE.write(variant.getWtxid(), buf);
            FfiConverterOptionalString.INSTANCE.write(variant.getReason(), buf);
            return;
        }
        if (value instanceof Warning.EvaluatingFork) {
            buf.putInt(8);
            return;
        }
        if (value instanceof Warning.UnexpectedSyncError) {
            buf.putInt(9);
            Warning.UnexpectedSyncError variant = (Warning.UnexpectedSyncError) value;
            FfiConverterString.INSTANCE.write(variant.getWarning(), buf);
            return;
        }
        if (value instanceof Warning.RequestFailed) {
            buf.putInt(10);
            return;
        }
        // Nothing has been written to buf when this throws.
        throw new IllegalStateException("unknown Warning variant " + value);
    }
}

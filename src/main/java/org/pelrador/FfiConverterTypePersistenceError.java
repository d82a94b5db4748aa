/*
 * Encodes PersistenceException, whose only handled variant is Reason, as tag 1 followed by the
 * message string. read accepts only tag 1, allocationSize returns the 4-byte tag plus the string
 * size, and write emits the tag and then the message.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import unnamed.CoroutineErrors;
import unnamed.Dimension;

public final class FfiConverterTypePersistenceError implements FfiConverterRustBuffer<PersistenceException> {
    public static final FfiConverterTypePersistenceError INSTANCE = new FfiConverterTypePersistenceError();

    private FfiConverterTypePersistenceError() {}

    @Override
    public PersistenceException read(ByteBuffer buf) {
        // Any tag other than 1 goes to Dimension.fail; the message string is read only after the
        // tag matches.
        if (buf.getInt() == 1) {
            return new PersistenceException.Reason(FfiConverterString.INSTANCE.read(buf));
        }
        Dimension.fail("invalid error enum value, something is very wrong!!");
        return null;
    }

    @Override
    public long allocationSize_I7RO_PI(PersistenceException value) {
        if (value instanceof PersistenceException.Reason) {
            PersistenceException.Reason obj = (PersistenceException.Reason) value;
            // 4 bytes for the variant tag plus the message
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(obj.getErrorMessage()) + 4L;
        }
        // A value that is not a Reason reaches noWhenBranchMatched, and the 0 is returned only if
        // that call comes back.
        CoroutineErrors.noWhenBranchMatched();
        return 0L;
    }

    @Override
    public void write(PersistenceException value, ByteBuffer buf) {
        if (value instanceof PersistenceException.Reason) {
            PersistenceException.Reason obj = (PersistenceException.Reason) value;
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(obj.getErrorMessage(), buf);
            // Returning here keeps a Reason from falling through to the no-match call below.
            return;
        }
        CoroutineErrors.noWhenBranchMatched();
    }
}

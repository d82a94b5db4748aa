/*
 * Serializes the LoadWithPersistException variants as a 4-byte tag followed by any payload: 1 for
 * Persist, 2 for InvalidChangeSet, 3 for CouldNotLoad. Persist and InvalidChangeSet carry an error
 * message string after the tag, while CouldNotLoad carries nothing. allocationSize_I7RO_PI, write
 * and read branch on the same three variants, so a new variant needs the same tag number in all
 * three.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import unnamed.CoroutineErrors;
import unnamed.Dimension;

public final class FfiConverterTypeLoadWithPersistError implements FfiConverterRustBuffer<LoadWithPersistException> {
    public static final FfiConverterTypeLoadWithPersistError INSTANCE = new FfiConverterTypeLoadWithPersistError();

    private FfiConverterTypeLoadWithPersistError() {}

    @Override
    public long allocationSize_I7RO_PI(LoadWithPersistException value) {
        long sum = 0L;
        if (value instanceof LoadWithPersistException.Persist) {
            // Each message-carrying branch counts 4 bytes for the tag plus the message size, while
            // CouldNotLoad needs exactly 4 bytes.
            sum += 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((LoadWithPersistException.Persist) value).getErrorMessage());
        } else if (value instanceof LoadWithPersistException.InvalidChangeSet) {
            sum += 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((LoadWithPersistException.InvalidChangeSet) value).getErrorMessage());
        } else if (value instanceof LoadWithPersistException.CouldNotLoad) {
            sum += 4L;
        } else {
            // Reached only for a subclass that none of the three checks match; sum then stays 0.
            CoroutineErrors.unreachable();
        }
        return sum;
    }

    @Override
    public LoadWithPersistException liftFromRustBuffer(RustBuffer.ByValue bufferValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(bufferValue);
    }

    @Override
    public LoadWithPersistException read(ByteBuffer buf) {
        // The tag is consumed before the payload, so buf must be positioned at a tag. For tags 1
        // and 2 the string that follows is read as the message.
        switch (buf.getInt()) {
            case 1:
                return new LoadWithPersistException.Persist(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new LoadWithPersistException.InvalidChangeSet(FfiConverterString.INSTANCE.read(buf));
            case 3:
                return new LoadWithPersistException.CouldNotLoad();
            default:
                Dimension.fail("invalid error enum value, something is very wrong!!");
        }
        // Reached only through the default case, after Dimension.fail.
        return null;
    }

    @Override
    public void write(LoadWithPersistException value, ByteBuffer buf) {
        if (value instanceof LoadWithPersistException.Persist) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((LoadWithPersistException.Persist) value).getErrorMessage(), buf);
        } else if (value instanceof LoadWithPersistException.InvalidChangeSet) {
            buf.putInt(2);
            FfiConverterString.INSTANCE.write(((LoadWithPersistException.InvalidChangeSet) value).getErrorMessage(), buf);
        } else if (value instanceof LoadWithPersistException.CouldNotLoad) {
            // CouldNotLoad writes its tag alone, matching case 3 in read, which reads no payload.
            buf.putInt(3);
        } else {
            CoroutineErrors.unreachable();
        }
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LoadWithPersistException value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public LoadWithPersistException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(LoadWithPersistException value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}

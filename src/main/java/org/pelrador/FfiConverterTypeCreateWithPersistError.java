/*
 * Converts CreateWithPersistException values to and from a shared byte buffer for the native
 * boundary. Tags 1 and 3 carry one error-message string each, and tag 2 carries nothing. write
 * emits the tag with putInt and then any string. read switches on the tag to rebuild the variant.
 * The size method counts 4 tag bytes plus the string's size.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * CreateWithPersistException travels as a 4-byte variant tag, counted from 1 in declaration order,
 * followed by that variant's fields.
 */
public final class FfiConverterTypeCreateWithPersistError implements FfiConverterRustBuffer<CreateWithPersistException> {
    /**
     * Single shared converter; the private constructor keeps it the only instance.
     */
    public static final FfiConverterTypeCreateWithPersistError INSTANCE = new FfiConverterTypeCreateWithPersistError();

    private FfiConverterTypeCreateWithPersistError() {
    }

    @Override
    public CreateWithPersistException read(ByteBuffer buf) {
        // The tag is taken before the switch. A value other than 1, 2 or 3 ends in a
        // RuntimeException after those 4 bytes have been consumed.
        switch (buf.getInt()) {
            case 1:
                return new CreateWithPersistException.Persist(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new CreateWithPersistException.DataAlreadyExists();
            case 3:
                return new CreateWithPersistException.Descriptor(FfiConverterString.INSTANCE.read(buf));
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(CreateWithPersistException value) {
        // A Persist whose message the string converter sizes at s bytes needs 4 + s.
        if (value instanceof CreateWithPersistException.Persist) {
            CreateWithPersistException.Persist variant = (CreateWithPersistException.Persist) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        // DataAlreadyExists has no fields, so its encoding is the 4 tag bytes alone.
        if (value instanceof CreateWithPersistException.DataAlreadyExists) {
            return 4L;
        }
        if (value instanceof CreateWithPersistException.Descriptor) {
            CreateWithPersistException.Descriptor variant = (CreateWithPersistException.Descriptor) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        // A null value fails every instanceof test and ends here.
        throw new IllegalStateException("unknown CreateWithPersistException variant " + value);
    }

    @Override
    public void write(CreateWithPersistException value, ByteBuffer buf) {
        if (value instanceof CreateWithPersistException.Persist) {
            buf.putInt(1);
            CreateWithPersistException.Persist variant = (CreateWithPersistException.Persist) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof CreateWithPersistException.DataAlreadyExists) {
            buf.putInt(2);
            return;
        }
        if (value instanceof CreateWithPersistException.Descriptor) {
            // Tag 3 must match case 3 in read. Persist and Descriptor share the same payload
            // shape, so only the tag tells them apart.
            buf.putInt(3);
            CreateWithPersistException.Descriptor variant = (CreateWithPersistException.Descriptor) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        // Nothing has been written when this is thrown, so buf is unchanged.
        throw new IllegalStateException("unknown CreateWithPersistException variant " + value);
    }
}

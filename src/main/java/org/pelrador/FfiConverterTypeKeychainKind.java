/*
 * Encodes a KeychainKind as a 4-byte int holding its ordinal plus one, and decodes it by indexing
 * values(). The size is therefore a fixed 4 bytes for every constant, and write and read must
 * agree on the one-based offset.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeKeychainKind implements FfiConverterRustBuffer<KeychainKind> {
    public static final FfiConverterTypeKeychainKind INSTANCE = new FfiConverterTypeKeychainKind();

    private FfiConverterTypeKeychainKind() {}

    @Override
    public long allocationSize_I7RO_PI(KeychainKind value) {
        return 4L;
    }

    @Override
    public KeychainKind liftFromRustBuffer(RustBuffer.ByValue bufferValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(bufferValue);
    }

    @Override
    public KeychainKind read(ByteBuffer buf) {
        try {
            // The tag is one-based: 1 selects values()[0] and 2 selects values()[1]. A tag of 0,
            // or one past the last constant, gives an out-of-range index, which is logged and ends
            // in a null result.
            return KeychainKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.log("invalid enum value, something is very wrong!!", e);
        }
        return null;
    }

    @Override
    public void write(KeychainKind value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(KeychainKind value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public KeychainKind lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(KeychainKind value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}

/*
 * Serializes a KeychainAndIndex as the keychain kind's 4-byte tag followed by the index written by
 * FfiConverterUInt. read rebuilds the value in that order and write emits it in the same order.
 * allocationSize_I7RO_PI adds the two field sizes, so a buffer can be sized before write is
 * called.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeKeychainAndIndex implements FfiConverterRustBuffer<KeychainAndIndex> {
    public static final FfiConverterTypeKeychainAndIndex INSTANCE = new FfiConverterTypeKeychainAndIndex();

    private FfiConverterTypeKeychainAndIndex() {}

    @Override
    public long allocationSize_I7RO_PI(KeychainAndIndex value) {
        return 
            FfiConverterTypeKeychainKind.INSTANCE.allocationSize_I7RO_PI(value.getKeychain()) +
            FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getIndex_pVg5ArA());
    }

    @Override
    public KeychainAndIndex liftFromRustBuffer(RustBuffer.ByValue bufferValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(bufferValue);
    }

    @Override
    public KeychainAndIndex read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the keychain is read before the index, as
        // write lays them out. The trailing null is passed without consuming any bytes.
        return new KeychainAndIndex(
                FfiConverterTypeKeychainKind.INSTANCE.read(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                null
        );
    }

    @Override
    public void write(KeychainAndIndex value, ByteBuffer buf) {
        FfiConverterTypeKeychainKind.INSTANCE.write(value.getKeychain(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getIndex_pVg5ArA(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(KeychainAndIndex value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public KeychainAndIndex lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(KeychainAndIndex value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}

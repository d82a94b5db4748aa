/*
 * Encodes a PreV1WalletKeychain as the keychain kind, then the optional last-revealed value, then
 * the checksum string, handing each field to its own converter. read, write and
 * allocationSize_I7RO_PI must list these three in the same order. The size is the sum of the three
 * converters' counts, so it depends on what the optional and string converters report.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * PreV1WalletKeychain travels as its fields one after the other, in declaration order, each in its
 * own converter's form.
 */
public final class FfiConverterTypePreV1WalletKeychain implements FfiConverterRustBuffer<PreV1WalletKeychain> {
    public static final FfiConverterTypePreV1WalletKeychain INSTANCE = new FfiConverterTypePreV1WalletKeychain();

    private FfiConverterTypePreV1WalletKeychain() {
    }

    @Override
    public PreV1WalletKeychain read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the buffer is read in keychain, last-revealed,
        // checksum order, matching write.
        return new PreV1WalletKeychain(
                FfiConverterTypeKeychainKind.INSTANCE.read(buf),
                FfiConverterOptionalUInt.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(PreV1WalletKeychain value) {
        return FfiConverterTypeKeychainKind.INSTANCE.allocationSize_I7RO_PI(value.getKeychain())
                + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getLastRevealed())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getChecksum());
    }

    @Override
    public void write(PreV1WalletKeychain value, ByteBuffer buf) {
        FfiConverterTypeKeychainKind.INSTANCE.write(value.getKeychain(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getLastRevealed(), buf);
        FfiConverterString.INSTANCE.write(value.getChecksum(), buf);
    }
}

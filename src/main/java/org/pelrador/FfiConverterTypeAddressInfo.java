/*
 * Packs an AddressInfo into a ByteBuffer as its index, address and keychain, in that order, and
 * rebuilds it the same way, each field through its own converter. All three methods share this
 * field order, and it must stay identical in each.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * AddressInfo travels as its fields one after the other, in declaration order, each in its own
 * converter's form.
 */
public final class FfiConverterTypeAddressInfo implements FfiConverterRustBuffer<AddressInfo> {
    public static final FfiConverterTypeAddressInfo INSTANCE = new FfiConverterTypeAddressInfo();

    private FfiConverterTypeAddressInfo() {
    }

    @Override
    public AddressInfo read(ByteBuffer buf) {
        // Java evaluates these arguments left to right, so the fields are consumed in the order
        // write puts them. The address part is an 8-byte handle wrapped into a new Address.
        return new AddressInfo(
                FfiConverterUInt.INSTANCE.read(buf),
                FfiConverterTypeAddress.INSTANCE.read(buf),
                FfiConverterTypeKeychainKind.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(AddressInfo value) {
        return FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(value.getIndex())
                + FfiConverterTypeAddress.INSTANCE.allocationSize_I7RO_PI(value.getAddress())
                + FfiConverterTypeKeychainKind.INSTANCE.allocationSize_I7RO_PI(value.getKeychain());
    }

    @Override
    public void write(AddressInfo value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write(value.getIndex(), buf);
        FfiConverterTypeAddress.INSTANCE.write(value.getAddress(), buf);
        FfiConverterTypeKeychainKind.INSTANCE.write(value.getKeychain(), buf);
    }
}

/*
 * Converts ServerFeaturesRes as six fields in a fixed order: server version, genesis hash, minimum
 * and maximum protocol, an optional hash function and an optional pruning value. read, write and
 * allocationSize_I7RO_PI each walk the same list, so a field that is added or moved has to change
 * in all three.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * ServerFeaturesRes travels as its fields one after the other, in declaration order, each in its
 * own converter's form.
 */
public final class FfiConverterTypeServerFeaturesRes implements FfiConverterRustBuffer<ServerFeaturesRes> {
    public static final FfiConverterTypeServerFeaturesRes INSTANCE = new FfiConverterTypeServerFeaturesRes();

    private FfiConverterTypeServerFeaturesRes() {
    }

    @Override
    public ServerFeaturesRes read(ByteBuffer buf) {
        // Three plain strings are read here with nothing marking which is which; position alone
        // decides which constructor parameter each one fills.
        return new ServerFeaturesRes(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterTypeBlockHash.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalLong.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(ServerFeaturesRes value) {
        // Each term uses the same converter as the matching write call, so the total equals the
        // bytes write will produce.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getServerVersion())
                + FfiConverterTypeBlockHash.INSTANCE.allocationSize_I7RO_PI(value.getGenesisHash())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getProtocolMin())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getProtocolMax())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getHashFunction())
                + FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getPruning());
    }

    @Override
    public void write(ServerFeaturesRes value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getServerVersion(), buf);
        FfiConverterTypeBlockHash.INSTANCE.write(value.getGenesisHash(), buf);
        FfiConverterString.INSTANCE.write(value.getProtocolMin(), buf);
        FfiConverterString.INSTANCE.write(value.getProtocolMax(), buf);
        // The two optional fields come last, each going through its own optional converter rather
        // than the plain string or long one.
        FfiConverterOptionalString.INSTANCE.write(value.getHashFunction(), buf);
        FfiConverterOptionalLong.INSTANCE.write(value.getPruning(), buf);
    }
}

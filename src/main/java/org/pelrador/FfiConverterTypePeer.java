/*
 * Encodes a Peer as an IP address, an optional port and a v2-transport flag, in that order, each
 * through its own converter. read, the size sum and write must keep this sequence for the bytes to
 * round-trip.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypePeer implements FfiConverterRustBuffer<Peer> {
    public static final FfiConverterTypePeer INSTANCE = new FfiConverterTypePeer();

    private FfiConverterTypePeer() {}

    @Override
    public Peer read(ByteBuffer buf) {
        // Left-to-right argument evaluation makes these reads happen in the same order that write
        // emits the fields.
        return new Peer(FfiConverterTypeIpAddress.INSTANCE.read(buf), FfiConverterOptionalUShort.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(Peer value) {
        return (FfiConverterTypeIpAddress.INSTANCE.allocationSize_I7RO_PI(value.getAddress()) + FfiConverterOptionalUShort.INSTANCE.allocationSize_I7RO_PI(value.getPort()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getV2Transport()));
    }

    @Override
    public void write(Peer value, ByteBuffer buf) {
        FfiConverterTypeIpAddress.INSTANCE.write(value.getAddress(), buf);
        FfiConverterOptionalUShort.INSTANCE.write(value.getPort(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getV2Transport(), buf);
    }
}

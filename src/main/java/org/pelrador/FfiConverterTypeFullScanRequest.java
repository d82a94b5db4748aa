/*
 * Moves FullScanRequest objects across the boundary as 8-byte long handles. Lowering asks the
 * object for uniffiCloneHandle, and write puts that long. read gets a long, and lift wraps it in a
 * new FullScanRequest built with UniffiWithHandle.INSTANCE. The Object overloads cast and
 * delegate, so an argument of the wrong type fails with a ClassCastException.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFullScanRequest implements FfiConverter {
    public static final FfiConverterTypeFullScanRequest INSTANCE = new FfiConverterTypeFullScanRequest();

    private FfiConverterTypeFullScanRequest() {
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((FullScanRequest) value);
    }

    @Override
    public Object lift(Object value) {
        // Any boxed Number is accepted; for example, an Integer 5 becomes 5L before it is wrapped.
        return lift(((Number) value).longValue());
    }

    @Override
    public FullScanRequest liftFromRustBuffer(RustBuffer.ByValue value) {
        return (FullScanRequest) FfiConverter.super.liftFromRustBuffer(value);
    }

    public Long lower(FullScanRequest value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((FullScanRequest) value);
    }

    @Override
    public FullScanRequest read(ByteBuffer byteBuf) {
        // read and write are symmetric: each handles exactly one long, which matches the fixed
        // size of 8.
        return lift(byteBuf.getLong());
    }

    public void write(FullScanRequest value, ByteBuffer byteBuf) {
        byteBuf.putLong(lower(value).longValue());
    }

    public long allocationSize_I7RO_PI(FullScanRequest value) {
        return 8L;
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(FullScanRequest value) {
        // This typed overload is the target that the Object override forwards to after its cast,
        // and it uses the interface default.
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    public FullScanRequest lift(long value) {
        return new FullScanRequest(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public Object lower(Object value) {
        return lower((FullScanRequest) value);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuf) {
        write((FullScanRequest) value, byteBuf);
    }
}

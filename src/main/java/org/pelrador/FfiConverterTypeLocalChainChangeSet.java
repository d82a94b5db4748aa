/*
 * Serializes a LocalChainChangeSet, whose only field is its sequence of chain changes, by handing
 * every step to FfiConverterSequenceTypeChainChange. Its byte layout, size and read/write
 * behaviour are exactly those of the sequence converter, with no extra framing. The RustBuffer
 * methods use the interface defaults, which are built on read, write and allocationSize_I7RO_PI.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLocalChainChangeSet implements FfiConverterRustBuffer<LocalChainChangeSet> {
    public static final FfiConverterTypeLocalChainChangeSet INSTANCE = new FfiConverterTypeLocalChainChangeSet();

    private FfiConverterTypeLocalChainChangeSet() {}

    @Override
    public long allocationSize_I7RO_PI(LocalChainChangeSet value) {
        return 
            FfiConverterSequenceTypeChainChange.INSTANCE.allocationSize_I7RO_PI(value.getChanges());
    }

    @Override
    public LocalChainChangeSet liftFromRustBuffer(RustBuffer.ByValue bufferValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(bufferValue);
    }

    @Override
    public LocalChainChangeSet read(ByteBuffer buf) {
        // Wraps the decoded sequence in a new LocalChainChangeSet; every byte consumed here is
        // consumed by the sequence converter.
        return new LocalChainChangeSet(
                FfiConverterSequenceTypeChainChange.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(LocalChainChangeSet value, ByteBuffer buf) {
        FfiConverterSequenceTypeChainChange.INSTANCE.write(value.getChanges(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LocalChainChangeSet value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public LocalChainChangeSet lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(LocalChainChangeSet value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}

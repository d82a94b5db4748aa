/*
 * Converts ControlBlock values to and from a shared byte buffer as four fields in a row: the
 * internal key bytes, the merkle branch as a sequence of strings, then two unsigned bytes for
 * output key parity and leaf version. The size method adds the four field sizes so the buffer can
 * be sized before write fills it.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * ControlBlock travels as its fields one after the other, in declaration order, each in its own
 * converter's form.
 */
public final class FfiConverterTypeControlBlock implements FfiConverterRustBuffer<ControlBlock> {
    public static final FfiConverterTypeControlBlock INSTANCE = new FfiConverterTypeControlBlock();

    private FfiConverterTypeControlBlock() {
    }

    @Override
    public ControlBlock read(ByteBuffer buf) {
        // The two UByte reads are told apart only by position: the first becomes output key parity
        // and the second leaf version. Swapping them here or in write would silently exchange the
        // two values.
        return new ControlBlock(
                FfiConverterByteArray.INSTANCE.read(buf),
                FfiConverterSequenceString.INSTANCE.read(buf),
                FfiConverterUByte.INSTANCE.read(buf),
                FfiConverterUByte.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(ControlBlock value) {
        return FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getInternalKey())
                + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getMerkleBranch())
                + FfiConverterUByte.INSTANCE.allocationSize_I7RO_PI(value.getOutputKeyParity())
                + FfiConverterUByte.INSTANCE.allocationSize_I7RO_PI(value.getLeafVersion());
    }

    @Override
    public void write(ControlBlock value, ByteBuffer buf) {
        FfiConverterByteArray.INSTANCE.write(value.getInternalKey(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getMerkleBranch(), buf);
        // Parity is written before leaf version, the order read expects for the two single-byte
        // fields.
        FfiConverterUByte.INSTANCE.write(value.getOutputKeyParity(), buf);
        FfiConverterUByte.INSTANCE.write(value.getLeafVersion(), buf);
    }
}

/*
 * Serializes a ChainChange record as its height, encoded as an unsigned int, followed by an
 * optional block hash, with no tag in front. read takes the fields in the same order as write and
 * allocationSize, relying on left-to-right argument evaluation.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeChainChange
	implements FfiConverterRustBuffer<ChainChange> {
	public static final FfiConverterTypeChainChange INSTANCE = new FfiConverterTypeChainChange();

	private FfiConverterTypeChainChange() {}

	@Override
	public long allocationSize_I7RO_PI(ChainChange value) {
		// The record layout has no tag, so the size is the height's size plus the optional hash's
		// size, whatever that converter reports for an absent hash.
		long sum = 0L;
		
			sum += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getHeight_pVg5ArA());
		
			sum += FfiConverterOptionalTypeBlockHash.INSTANCE.allocationSize_I7RO_PI(value.getHash());
		
		return sum;
	}

	@Override
	public ChainChange liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	@Override
	public ChainChange read(ByteBuffer buf) {
		return new ChainChange(
			FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
			FfiConverterOptionalTypeBlockHash.INSTANCE.read(buf),
			null
		);
	}

	@Override
	public void write(ChainChange value, ByteBuffer buf) {
		FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getHeight_pVg5ArA(), buf);
		FfiConverterOptionalTypeBlockHash.INSTANCE.write(value.getHash(), buf);
    }

    @Override
	public RustBuffer.ByValue lowerIntoRustBuffer(ChainChange value) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
	}

	@Override
	public ChainChange lift(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.lift(rbuf);
	}

	@Override
	public RustBuffer.ByValue lower(ChainChange value) {
		return FfiConverterRustBuffer.super.lower(value);
	}
}

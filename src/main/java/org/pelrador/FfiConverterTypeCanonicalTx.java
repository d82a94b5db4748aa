/*
 * Serializes a CanonicalTx record as its transaction followed by its chain position, with no tag
 * or length prefix, by chaining the two field converters over one buffer. read depends on Java
 * evaluating constructor arguments left to right, so the transaction is read before the chain
 * position, matching write.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCanonicalTx
	implements FfiConverterRustBuffer<CanonicalTx> {
	public static final FfiConverterTypeCanonicalTx INSTANCE = new FfiConverterTypeCanonicalTx();

	private FfiConverterTypeCanonicalTx() {}

	@Override
	public long allocationSize_I7RO_PI(CanonicalTx value) {
		// A record has no tag, so the size starts at zero and is just the sum of both field sizes.
		long sum = 0L;
		
			sum += FfiConverterTypeTransaction.INSTANCE.allocationSize_I7RO_PI(value.getTransaction());
		
			sum += FfiConverterTypeChainPosition.INSTANCE.allocationSize_I7RO_PI(value.getChainPosition());
		
		return sum;
	}

	@Override
	public CanonicalTx liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	@Override
	public CanonicalTx read(ByteBuffer buf) {
		return new CanonicalTx(
			FfiConverterTypeTransaction.INSTANCE.read(buf),
			FfiConverterTypeChainPosition.INSTANCE.read(buf)
		);
	}

	@Override
	public void write(CanonicalTx value, ByteBuffer buf) {
		FfiConverterTypeTransaction.INSTANCE.write(value.getTransaction(), buf);
		FfiConverterTypeChainPosition.INSTANCE.write(value.getChainPosition(), buf);
    }

    @Override
	public RustBuffer.ByValue lowerIntoRustBuffer(CanonicalTx value) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
	}

	@Override
	public CanonicalTx lift(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.lift(rbuf);
	}

	@Override
	public RustBuffer.ByValue lower(CanonicalTx value) {
		return FfiConverterRustBuffer.super.lower(value);
	}
}

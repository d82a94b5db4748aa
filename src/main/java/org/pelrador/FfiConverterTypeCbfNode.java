/*
 * Moves CbfNode objects as 8-byte handles. read takes a long and lifts it into a CbfNode with the
 * UniffiWithHandle marker, and write stores the handle that lower gets from uniffiCloneHandle.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCbfNode
	implements FfiConverter<CbfNode, Long> {
	public static final FfiConverterTypeCbfNode INSTANCE = new FfiConverterTypeCbfNode();

	private FfiConverterTypeCbfNode() {}

	@Override
	public long allocationSize_I7RO_PI(CbfNode value) {
		
		// Each node takes one long, matching the putLong in write and the getLong in read.
		return 8L;
	}

	@Override
	public RustBuffer.ByValue lowerIntoRustBuffer(CbfNode value) {
		return FfiConverter.super.lowerIntoRustBuffer(value);
	}

	@Override
	public CbfNode lift(Long pointer) {
		return new CbfNode(UniffiWithHandle.INSTANCE, pointer);
	}

	@Override
	public CbfNode liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return FfiConverter.super.liftFromRustBuffer(rbuf);
	}

	@Override
	public Long lower(CbfNode value) {
		return value.uniffiCloneHandle();
	}

	@Override
	public CbfNode read(ByteBuffer buf) {
		return lift(buf.getLong());
	}

	@Override
	public void write(CbfNode value, ByteBuffer buf) {
		buf.putLong(lower(value));
	}
}

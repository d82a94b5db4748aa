/*
 * Passes CbfBuilder objects across as 8-byte handles. lower returns a handle from
 * uniffiCloneHandle and write puts it as a long, while read takes a long back and wraps it through
 * lift.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCbfBuilder
	implements FfiConverter<CbfBuilder, Long> {
	public static final FfiConverterTypeCbfBuilder INSTANCE = new FfiConverterTypeCbfBuilder();

	private FfiConverterTypeCbfBuilder() {}

	@Override
	public long allocationSize_I7RO_PI(CbfBuilder value) {
		
		// Always 8, because the handle is written with putLong.
		return 8L;
	}

	@Override
	public RustBuffer.ByValue lowerIntoRustBuffer(CbfBuilder value) {
		return FfiConverter.super.lowerIntoRustBuffer(value);
	}

	@Override
	public CbfBuilder lift(Long pointer) {
		return new CbfBuilder(UniffiWithHandle.INSTANCE, pointer);
	}

	@Override
	public CbfBuilder liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return FfiConverter.super.liftFromRustBuffer(rbuf);
	}

	@Override
	public Long lower(CbfBuilder value) {
		// write goes through here, so every serialized builder uses a handle from
		// uniffiCloneHandle.
		return value.uniffiCloneHandle();
	}

	@Override
	public CbfBuilder read(ByteBuffer buf) {
		return lift(buf.getLong());
	}

	@Override
	public void write(CbfBuilder value, ByteBuffer buf) {
		buf.putLong(lower(value));
	}
}

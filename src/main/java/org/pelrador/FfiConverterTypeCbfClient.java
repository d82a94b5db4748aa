/*
 * Converts CbfClient objects to and from 8-byte long handles. lift wraps a raw handle with the
 * UniffiWithHandle marker, lower obtains one via uniffiCloneHandle, and read and write move that
 * long through a buffer.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCbfClient
	implements FfiConverter<CbfClient, Long> {
	public static final FfiConverterTypeCbfClient INSTANCE = new FfiConverterTypeCbfClient();

	private FfiConverterTypeCbfClient() {}

	@Override
	public long allocationSize_I7RO_PI(CbfClient value) {
		
		// Fixed size, because a handle always occupies the 8 bytes of one long.
		return 8L;
	}

	@Override
	public RustBuffer.ByValue lowerIntoRustBuffer(CbfClient value) {
		return FfiConverter.super.lowerIntoRustBuffer(value);
	}

	@Override
	public CbfClient lift(Long pointer) {
		return new CbfClient(UniffiWithHandle.INSTANCE, pointer);
	}

	@Override
	public CbfClient liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return FfiConverter.super.liftFromRustBuffer(rbuf);
	}

	@Override
	public Long lower(CbfClient value) {
		return value.uniffiCloneHandle();
	}

	@Override
	public CbfClient read(ByteBuffer buf) {
		return lift(buf.getLong());
	}

	@Override
	public void write(CbfClient value, ByteBuffer buf) {
		buf.putLong(lower(value));
	}
}

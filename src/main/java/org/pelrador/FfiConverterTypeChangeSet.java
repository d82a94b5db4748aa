/*
 * Handles ChangeSet objects as 8-byte long handles. lower yields a handle via uniffiCloneHandle
 * and write stores it with putLong. read fetches a long and turns it back into a ChangeSet through
 * lift with the UniffiWithHandle marker.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeChangeSet
	implements FfiConverter<ChangeSet, Long> {
	public static final FfiConverterTypeChangeSet INSTANCE = new FfiConverterTypeChangeSet();

	private FfiConverterTypeChangeSet() {}

	@Override
	public long allocationSize_I7RO_PI(ChangeSet value) {
		
		// The fixed 8 bytes are the single long that write puts and read gets.
		return 8L;
	}

	@Override
	public RustBuffer.ByValue lowerIntoRustBuffer(ChangeSet value) {
		return FfiConverter.super.lowerIntoRustBuffer(value);
	}

	@Override
	public ChangeSet lift(Long pointer) {
		return new ChangeSet(UniffiWithHandle.INSTANCE, pointer);
	}

	@Override
	public ChangeSet liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return FfiConverter.super.liftFromRustBuffer(rbuf);
	}

	@Override
	public Long lower(ChangeSet value) {
		return value.uniffiCloneHandle();
	}

	@Override
	public ChangeSet read(ByteBuffer buf) {
		return lift(buf.getLong());
	}

	@Override
	public void write(ChangeSet value, ByteBuffer buf) {
		buf.putLong(lower(value));
	}
}

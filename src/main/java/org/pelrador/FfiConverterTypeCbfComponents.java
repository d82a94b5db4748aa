/*
 * Serializes a CbfComponents record as its client handle followed by its node handle, delegating
 * each field to the handle converters and adding no tag. Field order in read, write and
 * allocationSize must stay the same, because read relies on left-to-right argument evaluation to
 * take the client first.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCbfComponents
	implements FfiConverterRustBuffer<CbfComponents> {
	public static final FfiConverterTypeCbfComponents INSTANCE = new FfiConverterTypeCbfComponents();

	private FfiConverterTypeCbfComponents() {}

	@Override
	public long allocationSize_I7RO_PI(CbfComponents value) {
		// Both fields are handles of 8 bytes each, so with the shown converters this sum comes to
		// 16.
		long sum = 0L;
		
			sum += FfiConverterTypeCbfClient.INSTANCE.allocationSize_I7RO_PI(value.getClient());
		
			sum += FfiConverterTypeCbfNode.INSTANCE.allocationSize_I7RO_PI(value.getNode());
		
		return sum;
	}

	@Override
	public CbfComponents liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	@Override
	public CbfComponents read(ByteBuffer buf) {
		return new CbfComponents(
			FfiConverterTypeCbfClient.INSTANCE.read(buf),
			FfiConverterTypeCbfNode.INSTANCE.read(buf)
		);
	}

	@Override
	public void write(CbfComponents value, ByteBuffer buf) {
		FfiConverterTypeCbfClient.INSTANCE.write(value.getClient(), buf);
		FfiConverterTypeCbfNode.INSTANCE.write(value.getNode(), buf);
    }

    @Override
	public RustBuffer.ByValue lowerIntoRustBuffer(CbfComponents value) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
	}

	@Override
	public CbfComponents lift(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.lift(rbuf);
	}

	@Override
	public RustBuffer.ByValue lower(CbfComponents value) {
		return FfiConverterRustBuffer.super.lower(value);
	}
}

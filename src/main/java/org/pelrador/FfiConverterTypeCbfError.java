/*
 * Serializes CbfException, whose only variant here is NodeStopped with no payload, as a lone
 * 4-byte int tag of 1. read maps tag 1 back to a fresh NodeStopped and sends any other tag to the
 * failure call. The RustBuffer methods defer to the interface defaults.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import unnamed.CoroutineErrorsKt;
import unnamed.DimensionKt;

public final class FfiConverterTypeCbfError
	implements FfiConverterRustBuffer<CbfException> {
	public static final FfiConverterTypeCbfError INSTANCE = new FfiConverterTypeCbfError();

	private FfiConverterTypeCbfError() {}

	@Override
	public long allocationSize_I7RO_PI(CbfException value) {
		// NodeStopped carries no fields, so its whole encoding is the 4-byte tag.
		long sum = 4L;
		
		
		if (value instanceof CbfException.NodeStopped) {
			// Variant CbfException.NodeStopped
			return sum;

		} else {
			CoroutineErrorsKt.unreachable();
			return 0L;
		}
	}

	@Override
	public CbfException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	@Override
	public CbfException read(ByteBuffer buf) {
		switch (buf.getInt()) {
			case 1:
				return new CbfException.NodeStopped();
			default:
				DimensionKt.fail("invalid error enum value, something is very wrong!!");
				return null;
		}
	}

	@Override
	public void write(CbfException value, ByteBuffer buf) {
		if (value instanceof CbfException.NodeStopped) {
			// Only the tag is written, because read needs nothing more to rebuild the variant.
			buf.putInt(1);
        } else {
			CoroutineErrorsKt.unreachable();
		}
	}

    @Override
	public RustBuffer.ByValue lowerIntoRustBuffer(CbfException value) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
	}

	@Override
	public CbfException lift(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.lift(rbuf);
	}

	@Override
	public RustBuffer.ByValue lower(CbfException value) {
		return FfiConverterRustBuffer.super.lower(value);
	}
}

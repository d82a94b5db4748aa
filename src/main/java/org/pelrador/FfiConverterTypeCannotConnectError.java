/*
 * Serializes CannotConnectException, whose only variant here is Include, as a 4-byte int tag of 1
 * followed by the height as an unsigned int. read rebuilds the variant from that tag and height,
 * and write emits the same two fields in the same order. allocationSize adds the tag's 4 bytes to
 * the height's size, and the RustBuffer methods defer to the interface defaults.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import unnamed.CoroutineErrorsKt;
import unnamed.DimensionKt;

public final class FfiConverterTypeCannotConnectError
	implements FfiConverterRustBuffer<CannotConnectException> {
	public static final FfiConverterTypeCannotConnectError INSTANCE = new FfiConverterTypeCannotConnectError();

	private FfiConverterTypeCannotConnectError() {}

	@Override
	public long allocationSize_I7RO_PI(CannotConnectException value) {
		// Counts the 4-byte tag before the height, so an Include is 4 plus whatever the
		// unsigned-int converter reports.
		long sum = 4L;
		
		
		if (value instanceof CannotConnectException.Include) {
			// Variant CannotConnectException.Include
			var i = ((CannotConnectException.Include) value).getHeight_pVg5ArA();
			FfiConverterUInt ffiInt = FfiConverterUInt.INSTANCE;
			return sum + ffiInt.allocationSize_j8A87jM(i);

		} else {
			CoroutineErrorsKt.unreachable();
			return 0L;
		}
	}

	@Override
	public CannotConnectException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	@Override
	public CannotConnectException read(ByteBuffer buf) {
		// Any tag other than 1 goes to the failure branch, so adding a variant needs a new case
		// here and a matching branch in write and allocationSize.
		switch (buf.getInt()) {
			case 1:
				return new CannotConnectException.Include(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
			default:
				DimensionKt.fail("invalid error enum value, something is very wrong!!");
				return null;
		}
	}

	@Override
	public void write(CannotConnectException value, ByteBuffer buf) {
		if (value instanceof CannotConnectException.Include) {
			buf.putInt(1);
			var i = ((CannotConnectException.Include) value).getHeight_pVg5ArA();
			FfiConverterUInt ffiInt = FfiConverterUInt.INSTANCE;
			ffiInt.write_qim9Vi0(i, buf);
        } else {
			CoroutineErrorsKt.unreachable();
		}
	}

    @Override
	public RustBuffer.ByValue lowerIntoRustBuffer(CannotConnectException value) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
	}

	@Override
	public CannotConnectException lift(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.lift(rbuf);
	}

	@Override
	public RustBuffer.ByValue lower(CannotConnectException value) {
		return FfiConverterRustBuffer.super.lower(value);
	}
}

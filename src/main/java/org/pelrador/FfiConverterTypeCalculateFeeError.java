/*
 * Serializes the two CalculateFeeException variants to and from a byte buffer as a 4-byte int tag
 * followed by the variant's payload. Tag 1 carries a sequence of out-points and tag 2 carries a
 * string amount. allocationSize, write and read must agree on tag numbers and payload order,
 * because read picks the variant from the tag alone. The RustBuffer lift and lower methods defer
 * to the interface defaults.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import unnamed.CoroutineErrorsKt;
import unnamed.DimensionKt;

public final class FfiConverterTypeCalculateFeeError
	implements FfiConverterRustBuffer<CalculateFeeException> {
	public static final FfiConverterTypeCalculateFeeError INSTANCE = new FfiConverterTypeCalculateFeeError();

	private FfiConverterTypeCalculateFeeError() {}

	@Override
	public long allocationSize_I7RO_PI(CalculateFeeException value) {
		// Every variant starts with the 4 bytes of its int tag, so a NegativeFee sizes as 4 plus
		// the string converter's size for the amount.
		long sum = 4L;
		
		
		if (value instanceof CalculateFeeException.MissingTxOut) {
			// Variant CalculateFeeException.MissingTxOut
			var list = ((CalculateFeeException.MissingTxOut) value).getOutPoints();
			FfiConverterSequenceTypeOutPoint ffiSeq = FfiConverterSequenceTypeOutPoint.INSTANCE;
			return sum + ffiSeq.allocationSize_I7RO_PI(list);

		} else if (value instanceof CalculateFeeException.NegativeFee) {
			// Variant CalculateFeeException.NegativeFee
			var str = ((CalculateFeeException.NegativeFee) value).getAmount();
			FfiConverterString ffiStr = FfiConverterString.INSTANCE;
			return sum  + ffiStr.allocationSize_I7RO_PI(str);

		} else {
			CoroutineErrorsKt.unreachable();
			return 0L;
		}
	}

	@Override
	public CalculateFeeException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	@Override
	public CalculateFeeException read(ByteBuffer buf) {
		// Consumes the tag first, then lets the matching payload converter read the rest from the
		// same buffer position. Tag 1 maps to MissingTxOut and tag 2 to NegativeFee, as in write.
		switch (buf.getInt()) {
			case 1:
				return new CalculateFeeException.MissingTxOut(FfiConverterSequenceTypeOutPoint.INSTANCE.read(buf));
			case 2:
				return new CalculateFeeException.NegativeFee(FfiConverterString.INSTANCE.read(buf));
			default:
				DimensionKt.fail("invalid error enum value, something is very wrong!!");
				return null;
		}
	}

	@Override
	public void write(CalculateFeeException value, ByteBuffer buf) {
		// Tag numbers here must stay in step with read. Writing the tag before the payload keeps
		// the layout that allocationSize counts.
		if (value instanceof CalculateFeeException.MissingTxOut) {
			buf.putInt(1);
			var list = ((CalculateFeeException.MissingTxOut) value).getOutPoints();
			FfiConverterSequenceTypeOutPoint ffiSeq = FfiConverterSequenceTypeOutPoint.INSTANCE;
			ffiSeq.write(list, buf);
		} else if (value instanceof CalculateFeeException.NegativeFee) {
			buf.putInt(2);
			var str = ((CalculateFeeException.NegativeFee) value).getAmount();
			FfiConverterString ffiStr = FfiConverterString.INSTANCE;
			ffiStr.write(str, buf);
		} else {
			CoroutineErrorsKt.unreachable();
		}
	}

    @Override
	public RustBuffer.ByValue lowerIntoRustBuffer(CalculateFeeException value) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
	}

	@Override
	public CalculateFeeException lift(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.lift(rbuf);
	}

	@Override
	public RustBuffer.ByValue lower(CalculateFeeException value) {
		return FfiConverterRustBuffer.super.lower(value);
	}
}

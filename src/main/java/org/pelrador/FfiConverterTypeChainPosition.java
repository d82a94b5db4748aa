/*
 * Serializes the two ChainPosition variants as a 4-byte int tag followed by the variant's fields.
 * Tag 1 is Confirmed, carrying a confirmation block time and then an optional txid. Tag 2 is
 * Unconfirmed, carrying an optional unsigned long timestamp. allocationSize, write and read branch
 * on the same variants and must keep the same tags and field order, because read chooses the
 * variant only by the tag it consumes first.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import unnamed.CoroutineErrorsKt;
import unnamed.DimensionKt;

public final class FfiConverterTypeChainPosition
	implements FfiConverterRustBuffer<ChainPosition> {
	public static final FfiConverterTypeChainPosition INSTANCE = new FfiConverterTypeChainPosition();

	private FfiConverterTypeChainPosition() {}

	@Override
	public long allocationSize_I7RO_PI(ChainPosition value) {
		// Starts with the 4 tag bytes. A Confirmed value adds the block time's size and the
		// optional txid's size, while an Unconfirmed value adds only the optional timestamp's
		// size.
		long sum = 4L;
		
		
		if (value instanceof ChainPosition.Confirmed) {
			// Variant ChainPosition.Confirmed
			var confirmationBlocktime = ((ChainPosition.Confirmed) value).getConfirmationBlockTime();
			var transitively = ((ChainPosition.Confirmed) value).getTransitively();
			return sum + FfiConverterTypeConfirmationBlockTime.INSTANCE.allocationSize_I7RO_PI(confirmationBlocktime)
				+ FfiConverterOptionalTypeTxid.INSTANCE.allocationSize_I7RO_PI(transitively);

		} else if (value instanceof ChainPosition.Unconfirmed) {
			// Variant ChainPosition.Unconfirmed
			var timestamp = ((ChainPosition.Unconfirmed) value).getTimestamp();
			var optIntcnv = FfiConverterOptionalULong.INSTANCE;
			return sum + optIntcnv.allocationSize_I7RO_PI(timestamp);

		} else {
			CoroutineErrorsKt.unreachable();
			return 0L;
		}
	}

	@Override
	public ChainPosition liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	@Override
	public ChainPosition read(ByteBuffer buf) {
		switch (buf.getInt()) {
			case 1:
				// The block time is read before the optional txid, the same order write uses for
				// Confirmed.
				return new ChainPosition.Confirmed(FfiConverterTypeConfirmationBlockTime.INSTANCE.read(buf),
					FfiConverterOptionalTypeTxid.INSTANCE.read(buf)
				);
			case 2:
				return new ChainPosition.Unconfirmed(FfiConverterOptionalULong.INSTANCE.read(buf), null);
			default:
				DimensionKt.fail("invalid enum value, something is very wrong!!");
				return null;
		}
	}

	@Override
	public void write(ChainPosition value, ByteBuffer buf) {
		// The tag goes first so that read can pick the branch before touching any field bytes.
		if (value instanceof ChainPosition.Confirmed) {
			buf.putInt(1);
			var confirmationBlocktime = ((ChainPosition.Confirmed) value).getConfirmationBlockTime();
			var transitively = ((ChainPosition.Confirmed) value).getTransitively();
			FfiConverterTypeConfirmationBlockTime.INSTANCE.write(confirmationBlocktime, buf);
			FfiConverterOptionalTypeTxid.INSTANCE.write(transitively, buf);
		} else if (value instanceof ChainPosition.Unconfirmed) {
			buf.putInt(2);
			var timestamp = ((ChainPosition.Unconfirmed) value).getTimestamp();
			var optIntcnv = FfiConverterOptionalULong.INSTANCE;
			optIntcnv.write(timestamp, buf);
		} else {
			CoroutineErrorsKt.unreachable();
		}
	}

    @Override
	public RustBuffer.ByValue lowerIntoRustBuffer(ChainPosition value) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
	}

	@Override
	public ChainPosition lift(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.lift(rbuf);
	}

	@Override
	public RustBuffer.ByValue lower(ChainPosition value) {
		return FfiConverterRustBuffer.super.lower(value);
	}
}

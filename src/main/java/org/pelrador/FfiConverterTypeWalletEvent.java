/*
 * Encodes and decodes WalletEvent for the RustBuffer path. read switches on the 4-byte tag and
 * rebuilds the matching variant by reading its fields through other converters.
 * allocationSize_I7RO_PI and write pick the variant with instanceof checks, and they must use the
 * same tag numbers and field order as read. The size of a value is its 4 tag bytes plus the size
 * of each field, which matches what write puts into the buffer. Adding a variant means changing
 * all three methods together.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * WalletEvent travels as a 4-byte variant tag, counted from 1 in declaration order, followed by
 * that variant's fields.
 */
public final class FfiConverterTypeWalletEvent implements FfiConverterRustBuffer<WalletEvent> {
    public static final FfiConverterTypeWalletEvent INSTANCE = new FfiConverterTypeWalletEvent();

    private FfiConverterTypeWalletEvent() {
    }

    @Override
    public WalletEvent read(ByteBuffer buf) {
        // The tag is read before any field, so buf must sit at the start of an event; an unknown
        // tag such as 0 or 6 reaches the RuntimeException below, and no field bytes are read.
        switch (buf.getInt()) {
            case 1:
                // Tag 1: two block ids, old tip then new tip, the same order write uses.
                return new WalletEvent.ChainTipChanged(
                        FfiConverterTypeBlockId.INSTANCE.read(buf),
                        FfiConverterTypeBlockId.INSTANCE.read(buf));
            case 2:
                // Tag 2: txid, transaction, the confirmation block time, then an optional earlier
                // block time whose presence or absence the optional converter encodes.
                return new WalletEvent.TxConfirmed(
                        FfiConverterTypeTxid.INSTANCE.read(buf),
                        FfiConverterTypeTransaction.INSTANCE.read(buf),
                        FfiConverterTypeConfirmationBlockTime.INSTANCE.read(buf),
                        FfiConverterOptionalTypeConfirmationBlockTime.INSTANCE.read(buf));
            case 3:
                // Tag 3: like tag 2 but without a current block time; only the optional earlier
                // time follows the transaction.
                return new WalletEvent.TxUnconfirmed(
                        FfiConverterTypeTxid.INSTANCE.read(buf),
                        FfiConverterTypeTransaction.INSTANCE.read(buf),
                        FfiConverterOptionalTypeConfirmationBlockTime.INSTANCE.read(buf));
            case 4:
                // Tag 4: after txid and transaction, the conflicts are read in one step by the
                // sequence converter.
                return new WalletEvent.TxReplaced(
                        FfiConverterTypeTxid.INSTANCE.read(buf),
                        FfiConverterTypeTransaction.INSTANCE.read(buf),
                        FfiConverterSequenceTypeConflict.INSTANCE.read(buf));
            case 5:
                // Tag 5: only txid and transaction follow the tag.
                return new WalletEvent.TxDropped(
                        FfiConverterTypeTxid.INSTANCE.read(buf),
                        FfiConverterTypeTransaction.INSTANCE.read(buf));
            default:
                throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(WalletEvent value) {
        // Each branch returns 4 for the tag plus its fields' sizes; for ChainTipChanged that is 4
        // plus two block-id sizes.
        if (value instanceof WalletEvent.ChainTipChanged) {
            WalletEvent.ChainTipChanged variant = (WalletEvent.ChainTipChanged) value;
            return 4L
                    + FfiConverterTypeBlockId.INSTANCE.allocationSize_I7RO_PI(variant.getOldTip())
                    + FfiConverterTypeBlockId.INSTANCE.allocationSize_I7RO_PI(variant.getNewTip());
        }
        if (value instanceof WalletEvent.TxConfirmed) {
            WalletEvent.TxConfirmed variant = (WalletEvent.TxConfirmed) value;
            return 4L
                    + FfiConverterTypeTxid.INSTANCE.allocationSize_I7RO_PI(variant.getTxid())
                    + FfiConverterTypeTransaction.INSTANCE.allocationSize_I7RO_PI(variant.getTx())
                    + FfiConverterTypeConfirmationBlockTime.INSTANCE.allocationSize_I7RO_PI(variant.getBlockTime())
                    + FfiConverterOptionalTypeConfirmationBlockTime.INSTANCE.allocationSize_I7RO_PI(variant.getOldBlockTime());
        }
        if (value instanceof WalletEvent.TxUnconfirmed) {
            WalletEvent.TxUnconfirmed variant = (WalletEvent.TxUnconfirmed) value;
            return 4L
                    + FfiConverterTypeTxid.INSTANCE.allocationSize_I7RO_PI(variant.getTxid())
                    + FfiConverterTypeTransaction.INSTANCE.allocationSize_I7RO_PI(variant.getTx())
                    + FfiConverterOptionalTypeConfirmationBlockTime.INSTANCE.allocationSize_I7RO_PI(variant.getOldBlockTime());
        }
        if (value instanceof WalletEvent.TxReplaced) {
            WalletEvent.TxReplaced variant = (WalletEvent.TxReplaced) value;
            return 4L
                    + FfiConverterTypeTxid.INSTANCE.allocationSize_I7RO_PI(variant.getTxid())
                    + FfiConverterTypeTransaction.INSTANCE.allocationSize_I7RO_PI(variant.getTx())
                    + FfiConverterSequenceTypeConflict.INSTANCE.allocationSize_I7RO_PI(variant.getConflicts());
        }
        if (value instanceof WalletEvent.TxDropped) {
            WalletEvent.TxDropped variant = (WalletEvent.TxDropped) value;
            return 4L
                    + FfiConverterTypeTxid.INSTANCE.allocationSize_I7RO_PI(variant.getTxid())
                    + FfiConverterTypeTransaction.INSTANCE.allocationSize_I7RO_PI(variant.getTx());
        }
        // Reached for null, because instanceof is false for null, and for any WalletEvent subclass
        // not checked above.
        throw new IllegalStateException("unknown WalletEvent variant " + value);
    }

    @Override
    public void write(WalletEvent value, ByteBuffer buf) {
        // Each branch writes its tag before the fields and then returns, so no later branch runs;
        // tags 1 to 5 here must equal the case labels in read.
        if (value instanceof WalletEvent.ChainTipChanged) {
            buf.putInt(1);
            WalletEvent.ChainTipChanged variant = (WalletEvent.ChainTipChanged) value;
            FfiConverterTypeBlockId.INSTANCE.write(variant.getOldTip(), buf);
            FfiConverterTypeBlockId.INSTANCE.write(variant.getNewTip(), buf);
            return;
        }
        if (value instanceof WalletEvent.TxConfirmed) {
            buf.putInt(2);
            WalletEvent.TxConfirmed variant = (WalletEvent.TxConfirmed) value;
            FfiConverterTypeTxid.INSTANCE.write(variant.getTxid(), buf);
            FfiConverterTypeTransaction.INSTANCE.write(variant.getTx(), buf);
            FfiConverterTypeConfirmationBlockTime.INSTANCE.write(variant.getBlockTime(), buf);
            // The optional converter writes the absent case too, so this branch produces the same
            // byte layout as read expects whether or not an earlier time exists.
            FfiConverterOptionalTypeConfirmationBlockTime.INSTANCE.write(variant.getOldBlockTime(), buf);
            return;
        }
        if (value instanceof WalletEvent.TxUnconfirmed) {
            buf.putInt(3);
            WalletEvent.TxUnconfirmed variant = (WalletEvent.TxUnconfirmed) value;
            FfiConverterTypeTxid.INSTANCE.write(variant.getTxid(), buf);
            FfiConverterTypeTransaction.INSTANCE.write(variant.getTx(), buf);
            FfiConverterOptionalTypeConfirmationBlockTime.INSTANCE.write(variant.getOldBlockTime(), buf);
            return;
        }
        if (value instanceof WalletEvent.TxReplaced) {
            buf.putInt(4);
            WalletEvent.TxReplaced variant = (WalletEvent.TxReplaced) value;
            FfiConverterTypeTxid.INSTANCE.write(variant.getTxid(), buf);
            FfiConverterTypeTransaction.INSTANCE.write(variant.getTx(), buf);
            // The conflicts go last, after txid and transaction, which is the order read consumes
            // them.
            FfiConverterSequenceTypeConflict.INSTANCE.write(variant.getConflicts(), buf);
            return;
        }
        if (value instanceof WalletEvent.TxDropped) {
            buf.putInt(5);
            WalletEvent.TxDropped variant = (WalletEvent.TxDropped) value;
            FfiConverterTypeTxid.INSTANCE.write(variant.getTxid(), buf);
            FfiConverterTypeTransaction.INSTANCE.write(variant.getTx(), buf);
            return;
        }
        // As in the size method, null or an unlisted subclass ends here, and nothing has been
        // written to buf by then.
        throw new IllegalStateException("unknown WalletEvent variant " + value);
    }
}

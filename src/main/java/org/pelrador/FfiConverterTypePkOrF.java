/*
 * Reads and writes PkOrF values; each of the three variants holds one string from getValue. read
 * maps tags 1, 2 and 3 to Pubkey, XOnlyPubkey and Fingerprint, and write emits the same tags.
 * allocationSize_I7RO_PI adds 4 for the tag to the string converter's count, so sizing and writing
 * agree byte for byte.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * PkOrF travels as a 4-byte variant tag, counted from 1 in declaration order, followed by that
 * variant's fields.
 */
public final class FfiConverterTypePkOrF implements FfiConverterRustBuffer<PkOrF> {
    public static final FfiConverterTypePkOrF INSTANCE = new FfiConverterTypePkOrF();

    private FfiConverterTypePkOrF() {
    }

    @Override
    public PkOrF read(ByteBuffer buf) {
        // The tag is read first, and the variant's string is then decoded from the bytes right
        // after it.
        switch (buf.getInt()) {
            case 1:
                return new PkOrF.Pubkey(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new PkOrF.XOnlyPubkey(FfiConverterString.INSTANCE.read(buf));
            case 3:
                return new PkOrF.Fingerprint(FfiConverterString.INSTANCE.read(buf));
            default:
                // Tags other than 1 to 3 throw; at that point nothing past the tag has been
                // consumed.
                throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(PkOrF value) {
        // Every variant has the same size formula, 4 bytes of tag plus its string. The variant
        // only decides the tag, not the formula.
        if (value instanceof PkOrF.Pubkey) {
            PkOrF.Pubkey variant = (PkOrF.Pubkey) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getValue());
        }
        if (value instanceof PkOrF.XOnlyPubkey) {
            PkOrF.XOnlyPubkey variant = (PkOrF.XOnlyPubkey) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getValue());
        }
        if (value instanceof PkOrF.Fingerprint) {
            PkOrF.Fingerprint variant = (PkOrF.Fingerprint) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getValue());
        }
        // Reached for null, since instanceof is false for null, or for a variant not listed.
        throw new IllegalStateException("unknown PkOrF variant " + value);
    }

    @Override
    public void write(PkOrF value, ByteBuffer buf) {
        // The tag goes first and the string second, the order read decodes them in. Each branch
        // returns, so only one tag is ever written.
        if (value instanceof PkOrF.Pubkey) {
            buf.putInt(1);
            PkOrF.Pubkey variant = (PkOrF.Pubkey) value;
            FfiConverterString.INSTANCE.write(variant.getValue(), buf);
            return;
        }
        if (value instanceof PkOrF.XOnlyPubkey) {
            buf.putInt(2);
            PkOrF.XOnlyPubkey variant = (PkOrF.XOnlyPubkey) value;
            FfiConverterString.INSTANCE.write(variant.getValue(), buf);
            return;
        }
        if (value instanceof PkOrF.Fingerprint) {
            buf.putInt(3);
            PkOrF.Fingerprint variant = (PkOrF.Fingerprint) value;
            FfiConverterString.INSTANCE.write(variant.getValue(), buf);
            return;
        }
        throw new IllegalStateException("unknown PkOrF variant " + value);
    }
}

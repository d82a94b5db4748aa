package unnamed;

import java.math.BigInteger;

/**
 * A merged class of the card crypto's curve copy, chosen by kind. Kind 14 is the hex decoder of
 * HexCodec, over the card protocol's own hex (TapProtocol.fromHex). Kind 13 is a curve's GLV
 * endomorphism (BouncyCastle's GLVTypeBParameters, HexUtils.createCurveParams): the cube root of
 * unity beta of the field and the scalar split.
 */
public final class CurveConfig {
    public final int kind;
    public final BigInteger beta;
    public final PairedIntegers split;

    public CurveConfig(int kind) {
        this(kind, null, null);
    }

    public CurveConfig(int kind, BigInteger beta, PairedIntegers split) {
        this.kind = kind;
        this.beta = beta;
        this.split = split;
    }

    /** Kind 14: the bytes written as hex in the first length characters of text. */
    public byte[] decode(int length, String text) {
        if (kind != 14) {
            throw new IllegalStateException("curve config kind " + kind + " decodes nothing");
        }
        return TapProtocol.fromHex(text.substring(0, length));
    }
}

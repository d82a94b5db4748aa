package unnamed;

import java.math.BigInteger;
import org.bouncycastle.math.ec.endo.GLVTypeBEndomorphism;
import org.bouncycastle.math.ec.endo.GLVTypeBParameters;
import org.bouncycastle.math.ec.endo.ScalarSplitParameters;

/** Hex text to numbers and curves, the centre point of a packed size, and the spacer element. */
public abstract class HexUtils {
    /**
     * The number written by the hex digits (either case, no prefix), e.g. "FF" gives 255. Any
     * other character throws NumberFormatException.
     */
    public static final BigInteger parseHex(String hex) {
        return new BigInteger(hex, 16);
    }

    /**
     * raw with the GLV endomorphism of glv (CurveConfig kind 13), BouncyCastle's curve configured
     * with a GLVTypeBEndomorphism. The copy keeps no lambda, which the endomorphism doesn't read.
     */
    public static final CurveParams createCurveParams(CurveDefinition raw, CurveConfig glv) {
        PairedIntegers split = glv.split;
        ScalarSplitParameters splitParams = new ScalarSplitParameters(
                new BigInteger[] {split.v1First, split.v1Second}, new BigInteger[] {split.v2First, split.v2Second},
                split.modulus, split.order, split.bitLength);
        GLVTypeBEndomorphism endomorphism = new GLVTypeBEndomorphism(raw.curve, new GLVTypeBParameters(glv.beta, null, splitParams));
        return new CurveParams(raw.curve.configure().setEndomorphism(endomorphism).create());
    }

    /** The point of params written in hex in SEC form (04, then x and y, each as wide as p). */
    public static final EcPoint decodePoint(CurveParams params, String hex) {
        return new EcPoint(params, HexCodec.decodeHex(hex));
    }

    /**
     * The centre of a packed size as a packed offset: half the width and half the height, each as
     * raw float bits, x in the high 32 bits and y in the low 32.
     */
    public static final long center(long packedSize) {
        float width = Float.intBitsToFloat((int) (packedSize >> 32));
        float height = Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL));
        long x = Float.floatToRawIntBits(width / 2.0f);
        long y = Float.floatToRawIntBits(height / 2.0f);
        return (x << 32) | (y & 0xFFFFFFFFL);
    }

    /** An empty element taking the size its modifier gives: space between its neighbours. */
    public static final void spacer(Composer composer, Modifier modifier) {
        ComposableUtils.emitSpacer(composer, modifier);
    }

    /**
     * A spacer of the height (dp) after the modifier, then the value of source: a composition
     * local's value here, or a state's value (read, so this point recomposes when it changes).
     */
    public static final Object spaceAndRead(Modifier modifier, float height, Composer composer, Object source) {
        spacer(composer, Modifiers.height(modifier, height));
        if (source instanceof LocalKey) {
            return composer.consume((LocalKey) source);
        }
        return ((LongStateValue) source).getValue();
    }
}

package unnamed;

import java.math.BigInteger;

/** Hex text to numbers, the centre point of a packed size, and the spacer element. */
public abstract class HexUtils {
    /**
     * The number written by the hex digits (either case, no prefix), e.g. "FF" gives 255. Any
     * other character throws NumberFormatException.
     */
    public static final BigInteger parseHex(String hex) {
        return new BigInteger(hex, 16);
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

package unnamed;

import java.util.function.BinaryOperator;

/** Joins two byte arrays; kind 0 (the one used) XORs two fragment mixes into a new array. */
public final class XorCombiner implements BinaryOperator<Object> {
    public final int kind;

    public XorCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object left, Object right) {
        return xor((byte[]) left, (byte[]) right);
    }

    /** A new array, each byte the XOR of the two arrays' bytes (both of one length). */
    static byte[] xor(byte[] left, byte[] right) {
        byte[] result = new byte[left.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) (left[i] ^ right[i]);
        }
        return result;
    }
}

/*
 * Builds, or reuses, a table of precomputed multiples of a curve point for windowed scalar
 * multiplication. transform returns existing PrecomputedPoints unchanged. Otherwise it picks a
 * digit table by windowBits, evaluates each odd-indexed digit row against the point and its
 * negation, normalizes the whole table in one batch and wraps it in a new PrecomputedPoints.
 */
package unnamed;

import java.math.BigInteger;

public final class CurvePointPrecomputer implements Transformer2 {
    public final CurveModel curve;
    public final byte windowBits;

    public CurvePointPrecomputer(CurveModel curve, byte windowBits) {
        this.curve = curve;
        this.windowBits = windowBits;
    }

    @Override
    public final Node transform(Node data) {
        if (data instanceof PrecomputedPoints) {
            return data;
        }

        PrecomputedPoints result = new PrecomputedPoints();
        result.table = null;

        BigInteger curveConstant = CurveTables.CURVE_CONSTANT;
        PointBase negated = this.curve.negate();
        CurveParams params = this.curve.params;
        CurveModel baseNegP = (CurveModel) negated;

        byte[][] windows;
        if (this.windowBits == 0) {
            windows = CurveTables.DEFAULT_WNAF_TABLE;
        } else {
            windows = CurveTables.ALTERNATE_WNAF_TABLE;
        }

        // Only odd multiples are stored, so the table holds half the entries.
        int lookupLen = (windows.length + 1) >>> 1;
        CurveModel[] table = new CurveModel[lookupLen];
        table[0] = this.curve;

        int windowSize = windows.length;
        // Row i goes to slot i/2: i = 3 fills slot 1 and i = 5 fills slot 2. Slot 0 already holds
        // the point itself.
        for (int i = 3; i < windowSize; i += 2) {
            int lookupPos = i >>> 1;
            byte[] wnaf = windows[i];
            CurveModel tmp = (CurveModel) params.infinity();
            int zeroes = 0;
            // Digits are read from the last element to the first. The run of positions since the
            // last add is doubled through timesPow2, then the point is added for a positive digit
            // or its negation for a negative one. Only the sign of a digit is used.
            for (int j = wnaf.length - 1; j >= 0; j--) {
                zeroes++;
                byte digit = wnaf[j];
                if (digit != 0) {
                    int sign = digit > 0 ? 1 : 0;
                    CurveModel curPoint = sign > 0 ? this.curve : baseNegP;
                    tmp = (CurveModel) tmp.timesPow2(zeroes).add(curPoint);
                    zeroes = 0;
                }
            }
            // Zero digits after the last non-zero digit still need their doublings.
            if (zeroes > 0) {
                tmp = tmp.timesPow2(zeroes);
            }
            table[lookupPos] = tmp;
        }

        params.getClass();
        // All lookupLen slots are normalized in a single call, not one by one.
        params.normalizeAll(table, 0, lookupLen, null);

        result.table = table;
        return result;
    }
}

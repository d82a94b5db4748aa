/*
 * Holds a fixed set of float parameters and one float array, computed once from the white point,
 * reference luminance and conversion matrix in zipByteArrays. The static initializer derives each
 * value in sequence and stores the result in STANDARD, while the constructor only copies its
 * arguments into the matching fields. The values passed to each field do not follow the field
 * names, so the mapping is fixed by the argument order in the static block.
 */
package unnamed;

public final class ViewingConditions {
    /**
     * Built in the static initializer, so it is set before any code can read it.
     */
    public static final ViewingConditions STANDARD;

    public final float colourInduction;

    public final float adaptingLuminance;

    public final float achromaticResponse;

    public final float backgroundInduction;

    public final float chromaticityFactor;

    public final float impactFactor;

    public final float[] rgbFactors;

    public final float backgroundLuminance;

    public final float luminanceFactor;

    public final float backgroundRatio;

    public ViewingConditions(float adaptingLuminance, float achromaticResponse, float backgroundInduction,
                             float chromaticityFactor, float impactFactor, float colourInduction, float[] rgbFactors,
                             float backgroundLuminance, float backgroundRatio, float luminanceFactor) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.backgroundInduction = backgroundInduction;
        this.chromaticityFactor = chromaticityFactor;
        this.impactFactor = impactFactor;
        this.colourInduction = colourInduction;
        // Stored by reference, so the array passed in is the same one instances expose.
        this.rgbFactors = rgbFactors;
        this.backgroundLuminance = backgroundLuminance;
        this.backgroundRatio = backgroundRatio;
        this.luminanceFactor = luminanceFactor;
    }

    // Default conditions, derived from the reference white point and luminance.
    static {
        float[] xyzWhite = zipByteArrays.whitePoint;
        // Scales the reference luminance by a fixed constant and divides by 100; this value feeds
        // the adaptation degree and the nFrl term below.
        float adaptingLum = (float) (zipByteArrays.referenceLuminance() * 63.66197723675813 / 100.0);
        float[][] matrix = zipByteArrays.conversionMatrix;
        // Multiplies the matrix by the white point, giving the white's three channel responses rW,
        // gW and bW.
        float rW = matrix[0][0] * xyzWhite[0] + matrix[0][1] * xyzWhite[1] + matrix[0][2] * xyzWhite[2];
        float gW = matrix[1][0] * xyzWhite[0] + matrix[1][1] * xyzWhite[1] + matrix[1][2] * xyzWhite[2];
        float bW = matrix[2][0] * xyzWhite[0] + matrix[2][1] * xyzWhite[1] + matrix[2][2] * xyzWhite[2];
        // The adaptation degree d shrinks as the exponential term grows and is clamped to the
        // range 0 to 1 just after.
        float d = (1.0f - (float) Math.exp((-adaptingLum - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        if (d > 1.0) {
            d = 1.0f;
        } else if (d < 0.0) {
            d = 0.0f;
        }
        // Blends full adaptation with none: d = 1 gives 100/rW, d = 0 gives 1, and values between
        // mix the two linearly.
        float rgbDb = 100.0f / rW * d + 1.0f - d;
        float gDb = 100.0f / gW * d + 1.0f - d;
        float bDb = 100.0f / bW * d + 1.0f - d;
        float[] rgbD = {rgbDb, gDb, bDb};
        // With adaptingLum = 0, f = 1 and fFrl = 1, so nFrl reduces to 0; as adaptingLum grows
        // fFrl falls toward 0 and the cube-root term dominates.
        float f = 1.0f / (5.0f * adaptingLum + 1.0f);
        float fFrl = f * f * f * f;
        float fFrl1 = 1.0f - fFrl;
        float nFrl = 0.1f * fFrl1 * fFrl1 * (float) Math.cbrt(adaptingLum * 5.0) + fFrl * adaptingLum;
        // n is the reference luminance as a fraction of the white point's Y; z and nC are both
        // derived from it.
        float n = zipByteArrays.referenceLuminance() / xyzWhite[1];
        float z = (float) Math.sqrt(n) + 1.48f;
        float nC = 0.725f / (float) Math.pow(n, 0.2);
        float rF = (float) Math.pow(rgbD[0] * nFrl * rW / 100.0, 0.42);
        float gF = (float) Math.pow(rgbD[1] * nFrl * gW / 100.0, 0.42);
        float bF = (float) Math.pow(rgbD[2] * nFrl * bW / 100.0, 0.42);
        // Each adapted response rises toward 400 as its input grows; an input of 27.13 gives
        // exactly 200.
        float rAdaptW = rF * 400.0f / (rF + 27.13f);
        float gAdaptW = gF * 400.0f / (gF + 27.13f);
        float bAdaptW = 400.0f * bF / (bF + 27.13f);
        // Weights the red response twice, green once and blue by 0.05, then scales the sum by nC.
        float aW = (bAdaptW * 0.05f + (rAdaptW * 2.0f + gAdaptW)) * nC;
        // Argument order maps n to adaptingLuminance, aW to achromaticResponse, nC to both
        // backgroundInduction and chromaticityFactor, 0.69 to impactFactor, 1.0 to
        // colourInduction, nFrl to backgroundLuminance, the fourth root of nFrl to backgroundRatio
        // and z to luminanceFactor.
        STANDARD = new ViewingConditions(n, aW, nC, nC, 0.69f, 1.0f, rgbD,
                nFrl, (float) Math.pow(nFrl, 0.25), z);
    }

}

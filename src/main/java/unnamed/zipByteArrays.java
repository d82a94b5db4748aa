package unnamed;

/**
 * The colour science constants of the theme's colour appearance model (ViewingConditions): the
 * D65 white point, the luminance of the mid-grey reference background and the XYZ to
 * cone-response matrix.
 */
public final class zipByteArrays {
    /** The D65 white point in XYZ. */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /** XYZ to the model's cone responses (CAM16 RGB). */
    public static final float[][] conversionMatrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f},
    };

    private zipByteArrays() {
    }

    /** The Y of mid grey (L* 50), the background the default conditions assume. */
    public static float referenceLuminance() {
        double fy = (50.0 + 16.0) / 116.0;
        double cube = fy * fy * fy;
        double y = cube > 216.0 / 24389.0 ? cube : (116.0 * fy - 16.0) / (24389.0 / 27.0);
        return (float) (y * 100.0);
    }
}

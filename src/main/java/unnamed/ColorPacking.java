package unnamed;

/**
 * Packs colour channels into the app's packed colour (see ColorUtils), and holds the float
 * converter animations of a single float use.
 */
public final class ColorPacking {
    /** Converts a float to and from the one-element vector an animation runs on. */
    public static final FloatConverter VECTOR_CONVERTER = new FloatConverter();

    private ColorPacking() {
    }

    /**
     * The packed colour of red, green, blue and alpha in 0..1 (clamped) in the colour space; the
     * app's colours are sRGB. E.g. (1, 0, 0, 1) gives opaque red 0xFFFF0000.
     */
    public static long fromRgb(float red, float green, float blue, float alpha, ColorSpaceSpec colorSpace) {
        int a = channel(alpha);
        int r = channel(red);
        int g = channel(green);
        int b = channel(blue);
        return ColorUtils.fromArgb(((long) a << 24) | ((long) r << 16) | ((long) g << 8) | b);
    }

    private static int channel(float value) {
        return Math.round(Math.max(0.0F, Math.min(1.0F, value)) * 255.0F);
    }

    /** The float to vector converter: a float is a one-element vector. */
    public static final class FloatConverter {
        public float[] toVector(float value) {
            return new float[] {value};
        }

        public float fromVector(float[] vector) {
            return vector[0];
        }
    }
}

package unnamed;

/** The known colour spaces. */
public final class ColorSpaceRegistry {
    /** sRGB, the space packed colours are in. */
    public static final ColorSpaceSpec DEFAULT_SPACE = new ColorSpaceSpec("sRGB IEC61966-2.1");

    private ColorSpaceRegistry() {
    }
}

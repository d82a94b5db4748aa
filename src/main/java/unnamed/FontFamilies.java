package unnamed;

/** The font families the screens name. */
public final class FontFamilies {
    /** Fixed-width text, used for keys, fingerprints, paths and other values. */
    public static final FontFamilyRef monospace = new FontFamilyRef("monospace");

    private FontFamilies() {
    }
}

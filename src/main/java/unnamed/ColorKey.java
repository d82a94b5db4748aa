package unnamed;

/** Holds the colour scheme local under the name some screens read it by. */
public final class ColorKey {
    /** The colour scheme local: the same local as ColorSchemeKt.LocalAppColors. */
    public static final LocalKey colors = ColorSchemeKt.LocalAppColors;

    private ColorKey() {
    }
}

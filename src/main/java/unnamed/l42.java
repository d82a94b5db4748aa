package unnamed;

/** Background, colour and button-label helpers under the short names the generated composables use. */
public final class l42 {
    /** The content of the grid screen's card. */
    public static final TextContent Y = new TextContent("Choose one of the items below.", 7);
    /** The label of the grid screen's button: "Continue". */
    public static final TextContent Z = new TextContent("Continue", 8);

    /** The label "Connect" (SignerScreenContent2 14): going online from the offline banner. */
    public static final SignerScreenContent2 F = new SignerScreenContent2(14);
    /** The label "Receive" (SignerScreenContent2 16). */
    public static final SignerScreenContent2 H = new SignerScreenContent2(16);

    private l42() {
    }

    /** The modifier followed by a background of color in shape (ColorUtils.background). */
    public static Modifier k(Modifier modifier, long color, Object shape) {
        return ColorUtils.background(modifier, color, shape);
    }

    /** The colour of an ARGB value (ColorUtils.fromArgb). */
    public static long d(long argb) {
        return ColorUtils.fromArgb(argb);
    }

    /** A scroll state remembered here (ColorUtils.rememberScrollState). */
    public static MutableState G(Composer composer) {
        return ColorUtils.rememberScrollState(composer);
    }

    /** The modifier scrolling its content vertically with state (ColorUtils.verticalScroll). */
    public static Modifier I(Modifier modifier, MutableState state, boolean enabled) {
        return ColorUtils.verticalScroll(modifier, state, enabled);
    }
}

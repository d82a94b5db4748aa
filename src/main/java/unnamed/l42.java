package unnamed;

/** Scrolling and composable lambdas under their short holder name. */
public final class l42 {
    /** The content of the grid screen's card. */
    public static final TextContent Y = new TextContent("Choose one of the items below.", 7);
    /** The label of the grid screen's button: "Continue". */
    public static final TextContent Z = new TextContent("Continue", 8);

    private l42() {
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

package unnamed;

/** Background, colour and button-label helpers under the short names the generated composables use. */
public final class l42 {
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
}

package unnamed;

/** Alignments under the short names the generated composables use (see WindowBoundsMode). */
public final class AlignmentDefaults {
    /** A row child at the top. */
    public static final VerticalBias k0 = WindowBoundsMode.TOP_BIAS;
    /** A row child centred vertically. */
    public static final VerticalBias l0 = WindowBoundsMode.VCENTER_BIAS;
    /** A column child at the start. */
    public static final HorizontalBias n0 = WindowBoundsMode.START_BIAS;
    /** A column child centred horizontally. */
    public static final HorizontalBias o0 = WindowBoundsMode.CENTER_BIAS;

    /** A box child centred. */
    public static final Alignment f0 = WindowBoundsMode.CENTER_ALIGN;
    private AlignmentDefaults() {
    }
}

package unnamed;

/** Paddings of the material elements. */
public final class PaddingDefaults {
    /** A button's content padding: 24 dp at the sides, 8 above and below. */
    public static final PaddingSpec DEFAULT = new PaddingSpec(24.0F, 8.0F, 24.0F, 8.0F);

    private PaddingDefaults() {
    }
}

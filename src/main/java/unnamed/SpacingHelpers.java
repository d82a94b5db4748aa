package unnamed;

/** Spacing helpers under the short holder name. */
public final class SpacingHelpers {
    private SpacingHelpers() {
    }

    /** A spacer of height dp, then the composition local's value (HexUtils.spaceAndRead). */
    public static Object h(Modifier modifier, float height, Composer composer, LocalKey local) {
        return HexUtils.spaceAndRead(modifier, height, composer, local);
    }
}

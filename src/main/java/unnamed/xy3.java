package unnamed;

/** A spacer, then a composition local read, under the short holder name. */
public final class xy3 {
    private xy3() {
    }

    /** A spacer of height dp, then the value of local (HexUtils.spaceAndRead). */
    public static Object h(Modifier modifier, float height, Composer composer, Object local) {
        return HexUtils.spaceAndRead(modifier, height, composer, local);
    }
}

package unnamed;

/** The divider composable under its short holder name. */
public final class ub3 {
    private ub3() {
    }

    /** A horizontal divider (ListParts.divider, same arguments). */
    public static void g(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ListParts.divider(modifier, thickness, color, composer, changed, defaults);
    }
}

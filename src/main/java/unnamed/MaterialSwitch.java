package unnamed;

/** The switch composable under its short holder name. */
public final class MaterialSwitch {
    private MaterialSwitch() {
    }

    /** A switch showing checked (Switches.toggle, same arguments). */
    public static void a(boolean checked, ActionFunction2 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed, int defaults) {
        Switches.toggle(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}

package unnamed;

/** Kotlin's Unit under its short holder name. */
public final class UnitHolder {
    /** Unit.INSTANCE: what a composable body gives back. */
    public static final Unit a = Unit.INSTANCE;

    private UnitHolder() {
    }
}

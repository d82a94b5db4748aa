package unnamed;

/** Composition locals of the UI layer. */
public final class UiLocals {
    /** The density (a DensityInfo); by default the display's. */
    public static final LocalKey density = new LocalKey(1, (kotlin.jvm.functions.Function0<Object>) () ->
            (DensityInfo) () -> android.content.res.Resources.getSystem().getDisplayMetrics().density);

    private UiLocals() {
    }
}

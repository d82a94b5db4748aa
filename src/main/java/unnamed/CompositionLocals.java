package unnamed;

/** Composition locals of the UI layer that the dropdown reads. */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** The density (the same local as UiLocals.density). */
    public static final LocalKey LOCAL_DENSITY = UiLocals.density;
    /** The window's information; a focused window when no host provides one. */
    public static final LocalKey LOCAL_WINDOW_INFO = new LocalKey(1, (kotlin.jvm.functions.Function0<Object>) WindowInfoHolder::new);
}

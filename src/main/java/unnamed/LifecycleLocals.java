package unnamed;

/**
 * The composition local of the lifecycle owner the content lives in (the activity or back-stack
 * entry). ComposeHostView provides it (see AndroidCompositionLocals_androidKt.provideFor); read
 * outside such a host it fails.
 */
public final class LifecycleLocals {
    /** The LifecycleOwner of the composed content. */
    public static final LocalKey LOCAL_LIFECYCLE_OWNER = new LocalKey(1, (kotlin.jvm.functions.Function0<Object>) () -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private LifecycleLocals() {
    }
}

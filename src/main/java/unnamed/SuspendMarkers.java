package unnamed;

/** The markers of the suspend convention. */
public final class SuspendMarkers {
    /** Returned by a suspend function that will resume its continuation later (kotlin's own marker). */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarkers() {
    }
}

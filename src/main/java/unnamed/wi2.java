package unnamed;

/** The card and the coroutine launcher under their short holder name. */
public final class wi2 {
    private wi2() {
    }

    /** Launches the block in the scope (CoroutineLauncher.launch, same arguments). */
    public static kotlinx.coroutines.Job D(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, Function2 block,
            int defaults) {
        return CoroutineLauncher.launch(scope, context, start, block, defaults);
    }

    /** A card holding what the content shows (CoroutineLaunch.card, same arguments). */
    public static void f(Modifier modifier, Object shape, ColorRef colors, Object elevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        CoroutineLaunch.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}

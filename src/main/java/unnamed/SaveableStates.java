package unnamed;

/**
 * A saveable-state holder: composes content under a key, so that content shown for different keys
 * (different back-stack entries) keeps its own remembered state. Saveable state is remembered
 * state in this runtime (see hr0.O), so nothing is written out.
 */
public final class SaveableStates {
    private static final int KEY_PROVIDER = 0x53617665;

    /** The holder remembered at this point of composition. */
    public static SaveableStates rememberHolder(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new SaveableStates();
            composer.updateRememberedValue(remembered);
        }
        return (SaveableStates) remembered;
    }

    /** Composes content (invoked with the composer and 0) in a group of its own keyed by key. */
    public void provide(Object key, kotlin.jvm.functions.Function2 content, Composer composer) {
        composer.startMovableGroup(KEY_PROVIDER, key);
        content.invoke(composer, 0);
        composer.endMovableGroup();
    }

    /** Forgets what is kept for key: nothing is kept beyond its group, which leaves with it. */
    public void removeState(Object key) {
    }
}

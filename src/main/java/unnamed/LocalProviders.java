package unnamed;

public abstract class LocalProviders {
    public static final LocalProvider minProvider = new LocalProvider(MinFunction.MIN);
    public static final LocalProvider maxProvider = new LocalProvider(IntMaxFunction.MAX);

    /** Runs the content (a composable) with the entries' locals given their values. */
    public static void provideAll(ProvidedEntry[] entries, Object content, Composer composer, int changed) {
        ComposeContext values = ComposeContext.EMPTY;
        for (ProvidedEntry entry : entries) {
            values = values.plus(entry.key, entry.value);
        }
        composer.startProviders(values);
        if (content instanceof kotlin.jvm.functions.Function2) {
            // The content's own change bits sit above the entries' slot.
            ((kotlin.jvm.functions.Function2<Object, Object, ?>) content).invoke(composer, Integer.valueOf(changed >> 3));
        }
        composer.endProviders();
    }

    /** Runs the content (a composable) with the entry's local given its value. */
    public static void provide(ProvidedEntry entry, Object content, Composer composer, int changed) {
        provideAll(new ProvidedEntry[] {entry}, content, composer, changed);
    }
}

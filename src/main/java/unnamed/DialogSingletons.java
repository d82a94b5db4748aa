package unnamed;

/**
 * The fixed composables of the labeled text field's editor dialogs (their titles), and the text
 * and text-button pieces its dialog lambdas are made of.
 */
public final class DialogSingletons {
    /** Title of the first editor dialog. */
    public static final LazyLayoutKey firstDialogIcon = new LazyLayoutKey(-1174145899,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, flags) -> {
                text("Edit first value", (Composer) composer);
                return Unit.INSTANCE;
            }, false);
    /** Title of the second editor dialog. */
    public static final LazyLayoutKey secondDialogIcon = new LazyLayoutKey(927682648,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, flags) -> {
                text("Edit second value", (Composer) composer);
                return Unit.INSTANCE;
            }, false);

    private DialogSingletons() {
    }

    /** A text in the style in effect. */
    static void text(String value, Composer composer) {
        TextComposables.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                262142);
    }

    /** A text button labelled label that runs onClick while enabled. */
    static void textButton(String label, Action onClick, boolean enabled, Composer composer) {
        ComposableUtils.textButton(onClick, null, enabled, null, null, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                    text(label, (Composer) c);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }
}

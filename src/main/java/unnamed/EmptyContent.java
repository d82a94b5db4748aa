package unnamed;

/**
 * Body of the hw_psbt screen when there is no PSBT to sign (a composable of the inner padding,
 * composer and flags): a note saying so and a button back (goBack).
 */
public final class EmptyContent implements TriFunction {
    private static final int KEY_EMPTY = 0x456d7074;

    public final int kind;
    public final Action goBack;

    public EmptyContent(int kind, Action goBack) {
        this.kind = kind;
        this.goBack = goBack;
    }

    @Override
    public Object invoke(Object padding, Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        ComposableUtils.BoxNode column = ComposableUtils.startElement(composer, KEY_EMPTY,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.VERTICAL));
        column.modifier = Modifiers.padding(Modifiers.fillMaxSize(ComposeDefaults.INSTANCE), 24.0F);
        column.refresh();
        TextComposables.Text("No transaction is waiting to be signed.", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyLarge, composer, 0, 0, 131070);
        ComposableUtils.button(goBack, null, true, null, null, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, f) -> {
                    TextComposables.Text("Back", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (Composer) c, 0, 0, 131070);
                    return UnitValue.INSTANCE;
                }, composer, 0, 0);
        ComposableUtils.endElement(composer);
        return UnitValue.INSTANCE;
    }
}

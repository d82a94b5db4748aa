/*
 * Composes a piece of UI chosen by the index given at construction: invoke casts its first
 * argument to Composer and switches on index. Index 13 opens a full-width horizontal row, puts a
 * "Back" text button in it that runs target (cast to Action), then a title text, and closes the
 * row; any other index throws IllegalArgumentException.
 */
package unnamed;

/**
 * Composable content chosen by index (a merged class). Written so far: 13, the top bar of the
 * recovery-phrase quiz: a back button running the captured action, then the title.
 */
public final class GroupItem implements Function2 {
    private static final int KEY_TOP_BAR = 0x51756954;

    private final Object target;
    private final int index;

    /**
     * marker is not stored, so only target and index affect what invoke composes.
     */
    public GroupItem(Object target, int index, byte marker) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (index) {
            case 13: {
                ComposableUtils.BoxNode row = ComposableUtils.startElement(c, KEY_TOP_BAR,
                        () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.HORIZONTAL));
                row.modifier = Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE);
                row.refresh();
                ComposableUtils.textButton((Action) target, null, true, null, null, null,
                        (TriFunction) (scope, nc, flags) -> text("Back", (Composer) nc), c, 0, 0);
                text("Verify your recovery phrase", c);
                // Closes the element opened by startElement, so the button and the title both sit
                // inside the row.
                ComposableUtils.endElement(c);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("GroupItem index " + index);
        }
    }

    private static Object text(String text, Composer composer) {
        TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                131070);
        return Unit.INSTANCE;
    }
}

package unnamed;

/** The lazy column under its short holder name. */
public final class gu0 {
    private static final int KEY_LAZY_COLUMN = 0x4c617a43;
    private static final int KEY_ITEM = 0x4c497465;

    private gu0() {
    }

    /**
     * A lazy column: content (a function of a LazyListContent) declares the items, and each is
     * composed below the one before, keyed by its item key so that an item keeps its state when
     * it moves. Views are plain (DESIGN.md): every item is composed, none is recycled, and the
     * column scrolls with the screen. The state, padding, arrangement, alignment, fling,
     * overscroll and reverse layout are not used.
     */
    public static void o(int changed, int defaults, Modifier modifier, Object state, Object contentPadding,
            Object verticalArrangement, ActionFunction2 content, Composer composer, Object horizontalAlignment,
            Object flingBehavior, Object overscrollEffect, boolean reverseLayout) {
        LazyListContent list = new LazyListContent();
        content.invoke(list);
        ComposableUtils.BoxNode node = ComposableUtils.startElement(composer, KEY_LAZY_COLUMN,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.VERTICAL));
        node.modifier = Modifiers.fillMaxWidth(modifier == null ? ComposeDefaults.INSTANCE : modifier);
        node.refresh();
        for (int i = 0; i < list.itemCount(); i++) {
            composer.startMovableGroup(KEY_ITEM, list.keyAt(i));
            list.composeItem(ComposeScopeBase.INSTANCE, i, composer);
            composer.endMovableGroup();
        }
        ComposableUtils.endElement(composer);
    }
}

package unnamed;

/** The lazy column under its short holder name. */
public final class LazyColumnLayout {
    private static final int KEY_LAZY_COLUMN = 0x4c617a43;
    private static final int KEY_ITEM = 0x4c497465;

    private LazyColumnLayout() {
    }

    /**
     * A lazy column: content (a function of a LazyListContent) declares the items, and each is
     * composed below the one before, keyed by its item key so that an item keeps its state when
     * it moves. Views are plain (DESIGN.md): every item is composed, none is recycled. The column
     * scrolls in its own ScrollView (ImagePainter.ScrollColumn), as high as its modifier or its
     * parent lets it be (a weight takes the height left). As WalletUiLambda's calls and their
     * defaults bits (modifier, state, contentPadding, reverseLayout, verticalArrangement, ...)
     * show, the vertical arrangement comes fifth, the modifier tenth and the content padding
     * eleventh; where the state, alignment, fling and overscroll come is not shown. None but the
     * modifier is used.
     */
    public static void o(int changed, int defaults, Object state, Object horizontalAlignment,
            Object verticalArrangement, Object flingBehavior, ActionFunction2 content, Composer composer, Object overscrollEffect,
            Modifier modifier, Object contentPadding, boolean reverseLayout) {
        LazyListContent list = new LazyListContent();
        content.invoke(list);
        ComposableUtils.BoxNode node = ComposableUtils.startElement(composer, KEY_LAZY_COLUMN,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.VERTICAL));
        node.modifier = ColorUtils.verticalScroll(Modifiers.fillMaxWidth(modifier == null ? ComposeDefaults.INSTANCE : modifier),
                ColorUtils.rememberScrollState(composer), true);
        node.refresh();
        for (int i = 0; i < list.itemCount(); i++) {
            composer.startMovableGroup(KEY_ITEM, list.keyAt(i));
            list.composeItem(ComposeScopeBase.INSTANCE, i, composer);
            composer.endMovableGroup();
        }
        ComposableUtils.endElement(composer);
    }
}

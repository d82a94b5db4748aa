package unnamed;

/** List rows and group placeholders of the settings-style screens. */
public final class ComposeOutlines {
    private static final int KEY_LIST_ITEM = 0x4c497374;
    private static final int KEY_LIST_TEXTS = 0x4c495478;

    private ComposeOutlines() {
    }

    /**
     * A list row after modifier: the headline, under it the supporting content (when not null),
     * and beside them at the end the trailing content (when not null), padded 12 dp; on the colour
     * colors (a packed colour; ListParts.DEFAULT_COLORS shows the background). Each content is a
     * composable of composer and flags.
     */
    public static void listItem(Object headline, Modifier modifier, Object supporting, long colors, Object trailing,
            Composer composer, int changed, int defaults) {
        Modifier base = modifier == null ? ComposeDefaults.INSTANCE : modifier;
        ComposableUtils.BoxNode node = ComposableUtils.startElement(composer, KEY_LIST_ITEM,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.HORIZONTAL));
        node.modifier = Modifiers.padding(Modifiers.fillMaxWidth(base), 12.0F);
        node.background = colors;
        node.refresh();
        ComposableUtils.BoxNode texts = ComposableUtils.startElement(composer, KEY_LIST_TEXTS,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.VERTICAL));
        texts.modifier = new WeightModifier(1.0F, true);
        texts.refresh();
        ComposableUtils.invoke(headline, composer);
        ComposableUtils.invoke(supporting, composer);
        ComposableUtils.endElement(composer);
        ComposableUtils.invoke(trailing, composer);
        ComposableUtils.endElement(composer);
    }

    /**
     * An empty replaceable group under key (kept so the group structure of the screen stays the
     * same across passes); count and enabled are part of its call shape only, nothing is shown.
     */
    public static void skipBlock(int key, int count, Composer composer, boolean enabled) {
        composer.startReplaceGroup(key);
        composer.end(false);
    }
}

package unnamed;

/** The lazy vertical grid under its short holder name. */
public final class LazyVerticalGrid {
    private LazyVerticalGrid() {
    }

    /**
     * A lazy grid: content (a function of a LazyListContent) declares the items; views are plain,
     * so they show as a lazy column (LazyColumnLayout.o) with the modifier, which scrolls; columns and spacing
     * aren't shown.
     */
    public static void b(GridCells columns, Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object overscroll, ActionFunction2 content,
            Composer composer, int changed) {
        LazyColumnLayout.o(0, 0, state, null, verticalArrangement, flingBehavior, content, composer, overscroll, modifier, contentPadding, false);
    }
}

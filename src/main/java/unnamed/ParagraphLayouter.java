package unnamed;

/** Builds the sub-selections of selectable paragraphs from their text layouts. */
public final class ParagraphLayouter {
    private ParagraphLayouter() {
    }

    /**
     * Records in selections, under the paragraph of selection (its start's selectable id), the
     * sub-selection of layout's text from start to end.
     */
    public static void layout(DefaultOptionsFactory selections, ParagraphStyleRef selection, TextLayoutHolder layout, int start, int end) {
        long id = selection.start.selectableId;
        TextPosition from = new TextPosition(layout.infoAt(start), start, id);
        TextPosition to = new TextPosition(layout.infoAt(Math.max(end - 1, 0)), end, id);
        selections.set(id, new ParagraphStyleRef(from, to, false));
    }
}

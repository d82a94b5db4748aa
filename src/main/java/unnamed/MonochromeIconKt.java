package unnamed;

/** A column's measure policy under the name LabeledTextRenderer calls it by. */
public final class MonochromeIconKt {
    private MonochromeIconKt() {
    }

    /** The policy of a column with the vertical arrangement and horizontal alignment (ContentKt.columnMeasurePolicy). */
    public static ImagePainter rememberPlaceholderIconPainter(Object arrangement, Object alignment, Composer composer, int changed) {
        return ContentKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

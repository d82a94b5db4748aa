package unnamed;

/** The column measure policy under its short holder name. */
public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {
    }

    /** The measure policy of a column with the arrangement and alignment (ContentKt.columnMeasurePolicy). */
    public static ImagePainter a(Object arrangement, Object alignment, Composer composer, int changed) {
        return ContentKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

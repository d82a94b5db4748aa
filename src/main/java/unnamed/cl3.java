package unnamed;

/** The row measure policy under its short holder name. */
public final class cl3 {
    private cl3() {
    }

    /** The measure policy of a row with the arrangement and vertical alignment (ContentKt.rowLayout). */
    public static ImagePainter a(Object arrangement, Object alignment, Composer composer, int changed) {
        return ContentKt.rowLayout(arrangement, alignment, composer, changed);
    }
}

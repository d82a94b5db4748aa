package unnamed;

/** The box layout under its short holder name. */
public final class kz {
    private kz() {
    }

    /** The measure policy of a box aligning its children (ComposeDefaults2.resolveStyle). */
    public static PainterRef c(Alignment alignment, boolean propagateMinConstraints) {
        return ComposeDefaults2.resolveStyle(alignment, propagateMinConstraints);
    }
}

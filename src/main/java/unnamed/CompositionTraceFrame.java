package unnamed;

/** One frame of a composition stack trace: the composable (with its source place) that was running. */
public final class CompositionTraceFrame {
    /** The frame as printed: the composable's name and source position. */
    public final String description;

    public CompositionTraceFrame(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}

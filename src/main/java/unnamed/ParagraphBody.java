package unnamed;

/** One laid-out paragraph: its line layout. */
public final class ParagraphBody {
    public final TextLineLayout layout;

    public ParagraphBody(TextLineLayout layout) {
        this.layout = layout;
    }
}

package unnamed;

/** The lazy list layout options used unless a scroll capture runs. */
public final class DefaultLayoutOptions {
    /** Sticky headers pinned. */
    public static final LayoutOption DEFAULT = new LayoutOption(true);

    private DefaultLayoutOptions() {
    }
}

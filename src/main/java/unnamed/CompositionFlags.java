package unnamed;

/** Flag values passed along with composable calls. */
public final class CompositionFlags {
    /** No flags set. */
    public static final int VALUE = 0;

    private CompositionFlags() {
    }
}

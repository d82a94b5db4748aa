package unnamed;

/** The attributes appcompat's tint helpers read from a view's XML, in ascending id order. */
public final class Styleables {
    /** A view's background, its tint list and its tint mode. */
    public static final int[] backgroundAttrs = {android.R.attr.background, android.R.attr.backgroundTint,
            android.R.attr.backgroundTintMode};
    /** An image view's image tint list and tint mode. */
    public static final int[] imageAttrs = {android.R.attr.tint, android.R.attr.tintMode};

    private Styleables() {
    }
}

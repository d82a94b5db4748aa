package unnamed;

/** Colours under the short holder name: the dark text of the wallet screen's banners. */
public final class BannerColors {
    /** Black: the offline banner's text. */
    public static final long b = ColorConstants.BLACK;
    /** Black: the testnet banner's text. */
    public static final long c = ColorConstants.BLACK;

    private BannerColors() {
    }
}

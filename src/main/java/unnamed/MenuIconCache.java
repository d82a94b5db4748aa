package unnamed;

/** The overflow-menu icon (Filled.MoreVert), once a screen has built it. */
public final class MenuIconCache {
    public static VectorImage moreVert;

    private MenuIconCache() {
    }
}

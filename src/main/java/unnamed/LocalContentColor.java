package unnamed;

/** The composition local of the colour content is drawn in (a ColorFactory); unprovided, black. */
public final class LocalContentColor {
    public static final LocalKey localContentColor = new LocalKey(0, new ColorFactory(ColorConstants.BLACK));

    private LocalContentColor() {
    }
}

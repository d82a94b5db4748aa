package unnamed;

/** Defaults of draw calls. */
public final class DrawDefaults {
    /** The default style: fill. */
    public static final DrawStyle DEFAULT_STYLE = new DrawStyle();

    private DrawDefaults() {
    }
}

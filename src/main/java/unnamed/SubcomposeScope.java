package unnamed;

/**
 * The scope a subcomposing layout's measure function runs in: the layout direction, density and
 * font scale of the pass, which LayoutMeasurePolicy sets before each call.
 */
public final class SubcomposeScope {
    public LayoutDirection layoutDirection;
    public float density;
    public float fontScale;
}

package unnamed;

/**
 * The draw scope a layout node draws its modifiers in: the canvas scope being drawn into and the
 * node's layout direction. Its density is the canvas scope's.
 */
public final class NodeDrawScope implements Density {
    public final DrawingScope canvasScope;
    private final LayoutDirection layoutDirection;

    public NodeDrawScope(DrawingScope canvasScope, LayoutDirection layoutDirection) {
        this.canvasScope = canvasScope;
        this.layoutDirection = layoutDirection;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public float getDensity() {
        return canvasScope.density;
    }

    @Override
    public float getFontScale() {
        return 1.0F;
    }
}

package unnamed;

/**
 * The draw scope a draw modifier draws in, over the node's canvas draw scope. Drawing is plain
 * (DESIGN.md): the node's content shows as plain views, so drawContent and the shape draws record
 * nothing visible; density, layout direction and size are the node's.
 */
public class ContentDrawScope implements DrawContentScope {
    /** The canvas draw scope of the node being drawn. */
    public final DrawModifierNode node;

    public ContentDrawScope(DrawModifierNode node) {
        this.node = node;
    }

    /** Draws the node's own content (its plain views draw themselves). */
    public void drawContent() {
    }

    @Override
    public float getDensity() {
        Density density = node.params.density;
        return density == null ? 1.0F : density.getDensity();
    }

    @Override
    public float getFontScale() {
        Density density = node.params.density;
        return density == null ? 1.0F : density.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        LayoutDirection direction = node.params.layoutDirection;
        return direction == null ? LayoutDirection.Ltr : direction;
    }

    @Override
    public DrawContext getDrawContext() {
        return node.drawContext;
    }

    // The shape draws below are plain: they record nothing visible.

    @Override
    public void drawArcSegment(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style) {
    }

    @Override
    public void drawRectangle(long color, long offset, long size, long extra, DrawStyle style) {
    }

    @Override
    public void drawImage(ImageResource image, VelocityListener brush, float alpha, DrawStyle style, int blendMode) {
    }

    @Override
    public void drawCircle(long color, float radius, long center, DrawStyle style) {
    }

    @Override
    public void drawRoundRect(long color, long offset, long size, float alpha, DrawStyle style, int blendMode) {
    }

    @Override
    public void drawImageAt(ImageResource image, long offset, float alpha, DrawStyle style) {
    }

    @Override
    public void drawPathTranslated(PathHandle path, long srcOffset, long srcSize, long dstSize, float alpha, RenderEffect effect, int quality) {
    }

    @Override
    public void drawPointsAt(long offset, long size, long extra, float width, int cap) {
    }
}

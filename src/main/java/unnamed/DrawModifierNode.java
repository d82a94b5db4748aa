package unnamed;

import android.graphics.Paint;

/**
 * The canvas draw scope behind a node's drawing: its draw parameters (density, layout direction,
 * canvas, size), its draw context and the paint draw calls configure. Drawing is plain
 * (DESIGN.md): the paint is configured, the canvas records nothing visible.
 */
public final class DrawModifierNode {
    /** Density, layout direction, canvas and size of the current draw pass. */
    public final DrawParams params = new DrawParams();
    /** The draw context (size of the area drawn into). */
    public final DrawContext drawContext = new DrawContext();

    public DrawModifierNode() {
    }

    /** The packed size of the area drawn into. */
    public long packedSize() {
        return drawContext.getSize();
    }

    /** The packed center of the area drawn into. */
    public long getCenter() {
        return HexUtils.center(packedSize());
    }

    /**
     * A paint for one draw call: fill style, alpha (0..1) as 0..255, anti-aliased; brush, effect,
     * blend mode and filter quality are not painted (plain drawing).
     */
    public Paint configurePaint(VelocityListener brush, DrawStyle style, float alpha, RenderEffect effect, int blendMode, int filterQuality) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F));
        return paint;
    }
}

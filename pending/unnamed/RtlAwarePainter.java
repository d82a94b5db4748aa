/*
 * Paints through a PainterDelegate with a stored alpha and brush, mirroring the output left-right
 * when the mirrored flag is set and the layout direction is right-to-left. setAlpha and setBrush
 * only store values, and draw reads them later. The intrinsic size comes from the sizeState
 * holder, which starts at a packed zero. The constructor hooks the delegate's onUpdate to a
 * Callback built from this painter.
 */
package unnamed;

public final class RtlAwarePainter extends DataSource {
    public RtlAwarePainter(PainterScope painterScope) {
        PainterDelegate painterDelegate = new PainterDelegate(painterScope);
        painterDelegate.onUpdate = new Callback(this, 16);
        this.delegate = painterDelegate;
        this.pending = new MutableState(Unit.INSTANCE, WindowBoundsMode.MODE_NEVER_EQUAL);
        this.alpha = 1.0f;
    }

    public RenderEffect brush;
    public final PainterDelegate delegate;
    public final MutableState sizeState = AppLogger.stateOf(new PackedSize(0L));
    public final MutableState mirrored = AppLogger.stateOf(false);
    public final MutableState pending;
    public float alpha;

    @Override // unnamed.DataSource
    public final void setAlpha(float f) {
        this.alpha = f;
    }

    @Override // unnamed.DataSource
    public final void setBrush(RenderEffect renderEffect) {
        this.brush = renderEffect;
    }

    @Override // unnamed.DataSource
    public final long getIntrinsicSize() {
        return ((PackedSize) this.sizeState.getValue()).packedValue;
    }

    @Override // unnamed.DataSource
    public final void draw(DrawScope drawScope) {
        RenderEffect renderEffect = this.brush;
        PainterDelegate painterDelegate = this.delegate;
        // A null brush falls back to the delegate's fallbackEffect state, which is read fresh on
        // every draw.
        if (renderEffect == null) {
            renderEffect = (RenderEffect) painterDelegate.fallbackEffect.getValue();
        }
        if (((Boolean) this.mirrored.getValue()).booleanValue() && drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            long centerOffset = drawScope.getCenterOffset();
            DrawContext drawContext = drawScope.getDrawContext();
            long size = drawContext.getSize();
            // The size is saved before this push so the finally block can restore it, and the
            // layer is unwound even if paint throws.
            drawContext.getLayer().push();
            try {
                ((CompatWrapper) drawContext.transform).applyTranslation(-1.0f, 1.0f, centerOffset);
                painterDelegate.paint(drawScope, this.alpha, renderEffect);
            } finally {
                LayoutBlocks.restore(drawContext, size);
            }
        } else {
            painterDelegate.paint(drawScope, this.alpha, renderEffect);
        }
        // The value is discarded, and only the read itself happens here.
        this.pending.getValue();
    }
}

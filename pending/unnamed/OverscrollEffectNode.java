/*
 * Draws Android EdgeEffect overscroll glows around a node's content in one of two ways, chosen by
 * mode. In mode 0 the content is drawn first, and each active edge is then painted straight onto
 * the parent canvas, rotated and shifted using the node size and the config padding. In the other
 * mode the edges and the content are recorded into a lazily made RenderNode, enlarged along the
 * glowing axis, and that node is then drawn back onto a hardware-accelerated parent canvas. Both
 * paths first push the node size into the shared OverscrollState and call its release when an
 * edge's draw returns true.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffectNode extends ModifierNodeBase implements DrawModifierInterface {
    /**
     * Glow effects for each side plus their opposite counterparts; the RenderNode path creates
     * missing opposite effects here through createEdge.
     */
    public final EdgeEffectSet edges;
    /**
     * Receives this node's size on every draw and supplies the pull position through getDelta on
     * the RenderNode path.
     */
    public final OverscrollState state;
    /** When mode is 0, holds the OverscrollConfig. Otherwise holds the lazily created RenderNode. */
    public Object payload;
    /**
     * Set to 0 by the config constructor and to 1 by the other; it decides both the draw path and
     * what payload holds.
     */
    public final int mode;

    /**
     * Mode 1 constructor: payload starts null, so getRenderNode creates the RenderNode on first
     * use.
     */
    public OverscrollEffectNode(ViewContext androidContext, OverscrollState state, EdgeEffectSet edges) {
        this.mode = 1;
        this.state = state;
        this.edges = edges;
        initialize(androidContext);
    }

    /**
     * Mode 0 constructor: payload holds the padding config used to place each edge.
     */
    public OverscrollEffectNode(ViewContext androidContext, OverscrollState state, EdgeEffectSet edges,
                         OverscrollConfig config) {
        this.mode = 0;
        this.state = state;
        this.edges = edges;
        this.payload = config;
        initialize(androidContext);
    }

    /**
     * Draws the effect rotated by angle degrees around the canvas origin and returns
     * EdgeEffect.draw's result, which is true while the effect needs more frames. An angle of 0
     * skips save and restore because no canvas state changes.
     */
    public static boolean drawEdge(float angle, EdgeEffect edgeEffect, Canvas canvas) {
        if (angle == 0.0f) {
            return edgeEffect.draw(canvas);
        }
        int save = canvas.save();
        canvas.rotate(angle);
        boolean drawn = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return drawn;
    }

    /**
     * Like drawEdge, but also translates after rotating; translate packs two float bit patterns,
     * with x in the high 32 bits and y in the low 32 bits. The shift is applied in the rotated
     * frame, so it moves the effect along the rotated axes. Save and restore happen even when the
     * angle is 0.
     */
    public static boolean drawEdgeAt(float angle, long translate, EdgeEffect edgeEffect, Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(angle);
        canvas.translate(Float.intBitsToFloat((int) (translate >> 32)), Float.intBitsToFloat((int) (translate & 0xFFFFFFFFL)));
        boolean drawn = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return drawn;
    }

    /**
     * Returns the RenderNode kept in payload and creates it on the first call. Only valid in mode
     * 1, because in mode 0 payload holds the config and the cast would throw ClassCastException.
     */
    public RenderNode getRenderNode() {
        RenderNode result = (RenderNode) payload;
        if (result == null) {
            result = RenderNodes.create();
            payload = result;
        }
        return result;
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        // Mode 0 path: the content is drawn normally and the glows are painted over it directly on
        // the parent canvas, with no offscreen node.
        if (mode == 0) {
            OverscrollConfig config = (OverscrollConfig) payload;
            DrawModifierNode node = scope.node;
            OverscrollState overscrollState = state;
            // The size goes into the shared state before the empty check, so the state also sees a
            // zero size.
            overscrollState.updateSize(node.packedSize());
            // An empty size draws only the content and no edges.
            if (PackedSize.isEmptyPacked(node.packedSize())) {
                scope.drawContent();
                return;
            }
            scope.drawContent();
            overscrollState.sizeState.getValue();

            EdgeEffectSet edgeEffectSet = edges;
            Canvas canvas = CanvasHolder.unwrapCanvas(node.drawContext.getCanvas());
            boolean invalidate = false;
            // Left edge: rotate 270°, then translate by (-height, left padding resolved for layout
            // direction). In screen terms the effect's origin lands at (padding, height), the
            // bottom-left corner, and its x axis runs upward along the left side.
            if (EdgeEffectSet.isActive(edgeEffectSet.left)) {
                EdgeEffect edgeEffectLeft = edgeEffectSet.getLeft();
                float dp = -Float.intBitsToFloat((int) (node.packedSize() & 0xFFFFFFFFL));
                invalidate = drawEdgeAt(270.0f,
                        (long) Float.floatToRawIntBits(dp) << 32 | (Float.floatToRawIntBits(scope.toPx(config.left(scope.getLayoutDirection())))
                                & 0xFFFFFFFFL), edgeEffectLeft, canvas);
            }
            // Top edge: no rotation, just a shift down by the top padding, so the effect runs
            // rightward from (0, padding).
            if (EdgeEffectSet.isActive(edgeEffectSet.top)) {
                EdgeEffect edgeEffectTop = edgeEffectSet.getTop();
                float dp = 0.0f;
                boolean result = drawEdgeAt(0.0f,
                        (long) Float.floatToRawIntBits(dp) << 32 | (Float.floatToRawIntBits(scope.toPx(config.top))
                                & 0xFFFFFFFFL), edgeEffectTop, canvas);
                invalidate = result || invalidate;
            }
            // Right edge: rotate 90°, then translate by (0, padding - width), with the width
            // rounded to whole pixels. The origin lands at (width - padding, 0) and the effect
            // runs downward along the right side.
            if (EdgeEffectSet.isActive(edgeEffectSet.right)) {
                EdgeEffect edgeEffectRight = edgeEffectSet.getRight();
                int rightOffset = Rounding.roundToInt(Float.intBitsToFloat((int) (node.packedSize() >> 32)));
                float dp = -(float) rightOffset;
                boolean result = drawEdgeAt(90.0f, (long) Float.floatToRawIntBits(0.0f) << 32
                        | (Float.floatToRawIntBits(scope.toPx(config.right(scope.getLayoutDirection())) + dp)
                        & 0xFFFFFFFFL), edgeEffectRight, canvas);
                invalidate = result || invalidate;
            }
            // Bottom edge: rotate 180° and translate by (-width, -height + padding). For example,
            // with a 400×800 node and 16px padding the translate is (-400, -784), which puts the
            // origin at (400, 784) with the effect running leftward.
            if (EdgeEffectSet.isActive(edgeEffectSet.bottom)) {
                EdgeEffect edgeEffectBottom = edgeEffectSet.getBottom();
                float dp = scope.toPx(config.bottom);
                float dx = -Float.intBitsToFloat((int) (node.packedSize() >> 32));
                float dp2 = -Float.intBitsToFloat((int) (node.packedSize() & 0xFFFFFFFFL)) + dp;
                long translate = (long) Float.floatToRawIntBits(dx) << 32 | (Float.floatToRawIntBits(dp2) & 0xFFFFFFFFL);
                boolean result = drawEdgeAt(180.0f, translate, edgeEffectBottom, canvas);
                invalidate = result || invalidate;
            }
            if (invalidate) {
                overscrollState.release();
            }
            return;
        }

        // RenderNode path: record the glows and the content into an offscreen RenderNode, then
        // draw that node onto the parent canvas.
        DrawModifierNode node2 = scope.node;
        OverscrollState state2 = state;
        state2.updateSize(node2.packedSize());
        Canvas parentCanvas = CanvasHolder.unwrapCanvas(node2.drawContext.getCanvas());
        state2.sizeState.getValue();
        if (PackedSize.isEmptyPacked(node2.packedSize())) {
            scope.drawContent();
            return;
        }
        // Drawing a RenderNode needs a hardware-accelerated canvas. In software rendering every
        // effect, opposite ones included, is finished and only the content is drawn.
        if (!parentCanvas.isHardwareAccelerated()) {
            EdgeEffectSet edges2 = edges;
            if (edges2.top != null) edges2.top.finish();
            if (edges2.bottom != null) edges2.bottom.finish();
            if (edges2.left != null) edges2.left.finish();
            if (edges2.right != null) edges2.right.finish();
            if (edges2.topOpposite != null) edges2.topOpposite.finish();
            if (edges2.bottomOpposite != null) edges2.bottomOpposite.finish();
            if (edges2.leftOpposite != null) edges2.leftOpposite.finish();
            if (edges2.rightOpposite != null) edges2.rightOpposite.finish();
            scope.drawContent();
            return;
        }

        // Margin of 30 density units in pixels. The node grows by twice this along the non-glowing
        // axis; for example, at density 2 it is 60px, and a top/bottom-only glow widens the node
        // by 120px.
        float overscrollOffset = scope.toPx(30.0f);
        // An axis counts as glowing if either of its edges is active or if its opposite effect
        // still has a pull left to show.
        boolean topOrBottomActive = (EdgeEffectSet.isActive(edges.top)
                || EdgeEffectSet.hasPendingPull(edges.topOpposite))
                || EdgeEffectSet.isActive(edges.bottom)
                || EdgeEffectSet.hasPendingPull(edges.bottomOpposite);
        boolean leftOrRightActive = (EdgeEffectSet.isActive(edges.left)
                || EdgeEffectSet.hasPendingPull(edges.leftOpposite))
                || EdgeEffectSet.isActive(edges.right)
                || EdgeEffectSet.hasPendingPull(edges.rightOpposite);

        // With both axes glowing the node matches the canvas and gets no margin.
        if (topOrBottomActive && leftOrRightActive) {
            RenderNode renderNode = getRenderNode();
            int w = parentCanvas.getWidth();
            int h = parentCanvas.getHeight();
            RenderNodes.resize(renderNode, w, h);
        } else if (topOrBottomActive) {
            RenderNode renderNode2 = getRenderNode();
            int w = parentCanvas.getWidth();
            int extra = Rounding.roundToInt(overscrollOffset) * 2;
            RenderNodes.resize(renderNode2, extra + w, parentCanvas.getHeight());
        } else if (leftOrRightActive) {
            RenderNode renderNode3 = getRenderNode();
            int w = parentCanvas.getWidth();
            int h = parentCanvas.getHeight();
            int extra = Rounding.roundToInt(overscrollOffset) * 2;
            RenderNodes.resize(renderNode3, w, extra + h);
        } else {
            scope.drawContent();
            return;
        }

        // For each side, the opposite effect is drawn and finished first, then the main edge is
        // drawn. If the main edge still holds a pull, its distance is handed to the opposite
        // effect through onPull, so that pull only shows on the next frame's pass.
        RecordingCanvas recordingCanvas = getRenderNode().beginRecording();
        EdgeEffectSet edgesA = edges;
        boolean invalidate = false;

        // The opposite effect is drawn with the reverse rotation of its main edge, here 90°
        // against the left edge's 270°.
        if (EdgeEffectSet.hasPendingPull(edgesA.leftOpposite)) {
            EdgeEffect effect = edgesA.leftOpposite;
            if (effect == null) {
                effect = edgesA.createEdge(Orientation2.Horizontal);
                edgesA.leftOpposite = effect;
            }
            drawEdge(90.0f, effect, recordingCanvas);
            effect.finish();
        }
        if (EdgeEffectSet.isActive(edgesA.left)) {
            EdgeEffect edgeEffect = edgesA.getLeft();
            boolean result = drawEdge(270.0f, edgeEffect, recordingCanvas);
            invalidate = result || invalidate;
            if (EdgeEffectSet.hasPendingPull(edgesA.left)) {
                // The pull position comes from the low half of getDelta for left and right and
                // from the high half for top and bottom. Left and bottom mirror it as 1 - pos.
                float pos = Float.intBitsToFloat((int) (state2.getDelta() & 0xFFFFFFFFL));
                EdgeEffect effect = edgesA.leftOpposite;
                if (effect == null) {
                    effect = edgesA.createEdge(Orientation2.Horizontal);
                    edgesA.leftOpposite = effect;
                }
                // EdgeEffect.getDistance exists only from API 31, so older versions pull the
                // opposite effect by a distance of 0.
                float distance = Build.VERSION.SDK_INT >= 31
                        ? EdgeEffectCompat.getDistance(edgeEffect) : 0.0f;
                if (Build.VERSION.SDK_INT >= 31) {
                    EdgeEffectCompat.onPull(effect, distance, 1.0f - pos);
                } else {
                    effect.onPull(distance, 1.0f - pos);
                }
            }
        }
        if (EdgeEffectSet.hasPendingPull(edgesA.topOpposite)) {
            EdgeEffect effect = edgesA.topOpposite;
            if (effect == null) {
                effect = edgesA.createEdge(Orientation2.Vertical);
                edgesA.topOpposite = effect;
            }
            drawEdge(180.0f, effect, recordingCanvas);
            effect.finish();
        }
        if (EdgeEffectSet.isActive(edgesA.top)) {
            EdgeEffect edgeEffect = edgesA.getTop();
            boolean result = drawEdge(0.0f, edgeEffect, recordingCanvas);
            invalidate = result || invalidate;
            if (EdgeEffectSet.hasPendingPull(edgesA.top)) {
                float pos = Float.intBitsToFloat((int) (state2.getDelta() >> 32));
                EdgeEffect effect = edgesA.topOpposite;
                if (effect == null) {
                    effect = edgesA.createEdge(Orientation2.Vertical);
                    edgesA.topOpposite = effect;
                }
                float distance = Build.VERSION.SDK_INT >= 31
                        ? EdgeEffectCompat.getDistance(edgeEffect) : 0.0f;
                if (Build.VERSION.SDK_INT >= 31) {
                    EdgeEffectCompat.onPull(effect, distance, pos);
                } else {
                    effect.onPull(distance, pos);
                }
            }
        }
        if (EdgeEffectSet.hasPendingPull(edgesA.rightOpposite)) {
            EdgeEffect effect = edgesA.rightOpposite;
            if (effect == null) {
                effect = edgesA.createEdge(Orientation2.Horizontal);
                edgesA.rightOpposite = effect;
            }
            drawEdge(270.0f, effect, recordingCanvas);
            effect.finish();
        }
        if (EdgeEffectSet.isActive(edgesA.right)) {
            EdgeEffect edgeEffect = edgesA.getRight();
            boolean result = drawEdge(90.0f, edgeEffect, recordingCanvas);
            invalidate = result || invalidate;
            if (EdgeEffectSet.hasPendingPull(edgesA.right)) {
                float pos = Float.intBitsToFloat((int) (state2.getDelta() & 0xFFFFFFFFL));
                EdgeEffect effect = edgesA.rightOpposite;
                if (effect == null) {
                    effect = edgesA.createEdge(Orientation2.Horizontal);
                    edgesA.rightOpposite = effect;
                }
                float distance = Build.VERSION.SDK_INT >= 31
                        ? EdgeEffectCompat.getDistance(edgeEffect) : 0.0f;
                if (Build.VERSION.SDK_INT >= 31) {
                    EdgeEffectCompat.onPull(effect, distance, pos);
                } else {
                    effect.onPull(distance, pos);
                }
            }
        }
        if (EdgeEffectSet.hasPendingPull(edgesA.bottomOpposite)) {
            EdgeEffect effect = edgesA.bottomOpposite;
            if (effect == null) {
                effect = edgesA.createEdge(Orientation2.Vertical);
                edgesA.bottomOpposite = effect;
            }
            drawEdge(0.0f, effect, recordingCanvas);
            effect.finish();
        }
        if (EdgeEffectSet.isActive(edgesA.bottom)) {
            EdgeEffect edgeEffect = edgesA.getBottom();
            boolean result = drawEdge(180.0f, edgeEffect, recordingCanvas);
            invalidate = result || invalidate;
            if (EdgeEffectSet.hasPendingPull(edgesA.bottom)) {
                float pos = Float.intBitsToFloat((int) (state2.getDelta() >> 32));
                EdgeEffect effect = edgesA.bottomOpposite;
                if (effect == null) {
                    effect = edgesA.createEdge(Orientation2.Vertical);
                    edgesA.bottomOpposite = effect;
                }
                float distance = Build.VERSION.SDK_INT >= 31
                        ? EdgeEffectCompat.getDistance(edgeEffect) : 0.0f;
                if (Build.VERSION.SDK_INT >= 31) {
                    EdgeEffectCompat.onPull(effect, distance, 1.0f - pos);
                } else {
                    effect.onPull(distance, 1.0f - pos);
                }
            }
        }
        // Only the main edges feed invalidate; the results of the opposite draws are ignored.
        if (invalidate) {
            state2.release();
        }

        // Content is shifted by the margin only along the enlarged axis: with only top/bottom
        // glowing, left equals the offset and top is 0.
        float left = !leftOrRightActive ? overscrollOffset : 0.0f;
        float top = !topOrBottomActive ? overscrollOffset : 0.0f;
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        // The node's draw context is pointed at the recording canvas so that drawContent renders
        // into the RenderNode. The previous density, direction, canvas, size and frame are saved
        // first and put back in the outer finally, even if drawing throws.
        CanvasHolder2 canvasHolder = new CanvasHolder2();
        canvasHolder.canvas = recordingCanvas;
        long size2 = node2.packedSize();
        DrawContext drawContext = node2.drawContext;
        DrawParams params = ((DrawModifierNode) drawContext.modifier).params;
        Density oldDensity = params.density;
        LayoutDirection oldLayoutDirection = params.layoutDirection;
        CanvasState oldCanvasState = drawContext.getCanvas();
        long oldSize = node2.drawContext.getSize();
        DrawContext nodeDrawContext = node2.drawContext;
        DrawFrame oldFrame = (DrawFrame) nodeDrawContext.frame;
        nodeDrawContext.setDensity(scope);
        nodeDrawContext.setLayoutDirection(layoutDirection);
        nodeDrawContext.setCanvas(canvasHolder);
        nodeDrawContext.setSize(size2);
        nodeDrawContext.frame = null;
        canvasHolder.enter();
        try {
            ((CompatWrapper) node2.drawContext.wrapper).translate(left, top);
            try {
                scope.drawContent();
            } finally {
                ((CompatWrapper) node2.drawContext.wrapper).translate(-left, -top);
            }
        } finally {
            canvasHolder.exit();
            DrawContext nodeDrawContext2 = node2.drawContext;
            nodeDrawContext2.setDensity(oldDensity);
            nodeDrawContext2.setLayoutDirection(oldLayoutDirection);
            nodeDrawContext2.setCanvas(oldCanvasState);
            nodeDrawContext2.setSize(oldSize);
            nodeDrawContext2.frame = oldFrame;
        }

        // Recording ends before the node is drawn. The parent is shifted back by the margin, so
        // the content lands at its original place and the margin extends past the node's bounds.
        getRenderNode().endRecording();
        int save = parentCanvas.save();
        parentCanvas.translate(-left, -top);
        parentCanvas.drawRenderNode(getRenderNode());
        parentCanvas.restoreToCount(save);
    }
}

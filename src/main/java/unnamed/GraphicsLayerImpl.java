/*
 * Implements a drawing layer on an Android RenderNode: each setter caches its value in a field and
 * pushes it to the node, and most getters answer from those fields rather than from the node.
 * record captures drawing by pointing the shared canvas holder at the node's recording canvas, and
 * draw replays the node into another canvas. Compositing strategy and blend mode decide whether
 * the node gets its own compositing layer, and the clip flag combined with the outline decides how
 * it clips. layout sets the size used by the next record.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

public final class GraphicsLayerImpl implements GraphicsLayer {
    public float alpha;
    public int blendMode;
    public boolean clip;
    /**
     * Last value pushed to setClipToOutline; updateClipState compares against it to skip redundant
     * calls.
     */
    public boolean clipApplied;
    public final CanvasState2 canvasState;
    public long cameraDistance;
    public int compositingStrategy;
    public final LayerDrawScope drawScope;
    public float elevation;
    public boolean hasOutline;
    public Matrix matrix;
    /**
     * Last value pushed to setClipToBounds, starting false to match the constructor.
     */
    public boolean outlineClipped;
    /**
     * Created lazily by setBlendMode or clearColorFilter and passed to the node whenever its layer
     * type is applied; null until then.
     */
    public Paint paint;
    public final RenderNode renderNode;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    /**
     * Set by layout and handed to the draw context in record; 0 until layout runs.
     */
    public long size;
    public long pivot;
    public float translationX;
    public float translationY;

    /**
     * Rotation about X and Y, shadow alpha and the render effect are not tracked; their getters
     * always report 0 or null.
     */
    @Override
    public final float getRotationX() {
        return 0.0f;
    }

    @Override
    public final float getRotationY() {
        return 0.0f;
    }

    @Override
    public final float getShadowAlpha() {
        return 0.0f;
    }

    public GraphicsLayerImpl() {
        CanvasState2 canvasState2 = new CanvasState2();
        LayerDrawScope drawScope = new LayerDrawScope();
        this.canvasState = canvasState2;
        this.drawScope = drawScope;
        this.renderNode = new RenderNode("graphicsLayer");
        this.size = 0;
        // Bounds clipping starts off, matching outlineClipped's default of false.
        this.renderNode.setClipToBounds(false);
        // Applied while paint is still null, so the node starts with no compositing layer and
        // overlapping rendering on.
        applyLayerType(this.renderNode, 0);
        this.alpha = 1.0f;
        this.blendMode = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.pivot = ColorFactory.DEFAULT;
        this.cameraDistance = ColorFactory.DEFAULT;
        this.rotationZ = 0.0f;
        this.compositingStrategy = 0;
    }

    /**
     * Recomputes the layer type right after storing the strategy.
     */
    @Override
    public final void setCompositingStrategy(int i) {
        this.compositingStrategy = i;
        updateLayerType();
    }

    @Override
    public final void setPivot(long j) {
        this.pivot = j;
        RenderNodeHelper.setPivot(this.renderNode, ColorUtils.toArgb(j));
    }

    @Override
    public final void setScaleY(float f) {
        this.scaleY = f;
        PropertyHelper.setScaleY(this.renderNode, f);
    }

    /**
     * Type 1 forces a compositing layer with overlapping rendering; type 2 skips the layer and
     * disables overlapping rendering; anything else skips the layer but keeps overlapping
     * rendering on. The current paint is passed in each case.
     */
    public final void applyLayerType(RenderNode renderNode2, int i) {
        Paint paint2 = this.paint;
        if (i == 1) {
            RenderNodeHelper.useCompositingLayer(renderNode2, paint2);
            RenderNodeHelper.enableOverlappingRendering(renderNode2);
            return;
        }
        if (i == 2) {
            RenderNodeHelper.skipCompositingLayer(renderNode2, paint2);
            RenderNodeHelper.disableOverlappingRendering(renderNode2);
            return;
        }
        RenderNodeHelper.skipCompositingLayer(renderNode2, paint2);
        RenderNodeHelper.enableOverlappingRendering(renderNode2);
    }

    /**
     * A strategy of 1, or any blend mode other than 3, forces type 1; otherwise the strategy is
     * applied as is. Example: strategy 2 with blend mode 3 skips the layer, but strategy 2 with
     * blend mode 5 gets one.
     */
    public final void updateLayerType() {
        int i = this.compositingStrategy;
        if (i == 1 || this.blendMode != 3) {
            applyLayerType(this.renderNode, 1);
            return;
        }
        applyLayerType(this.renderNode, i);
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final void clear() {
        RenderNodeHelper.clear(this.renderNode);
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
        RenderNodeHelper.setAlpha(this.renderNode, f);
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void setTranslationY(float f) {
        this.translationY = f;
        RenderNodeHelper.setTranslationY(this.renderNode, f);
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final void setElevation(float f) {
        this.elevation = f;
        RenderNodeHelper.setElevation(this.renderNode, f);
    }

    @Override
    public final void setTranslationX(float f) {
        this.translationX = f;
        RenderNodeHelper.setTranslationX(this.renderNode, f);
    }

    @Override
    public final void setCameraDistance(long j) {
        this.cameraDistance = j;
        RenderNodeHelper.setCameraDistance(this.renderNode, ColorUtils.toArgb(j));
    }

    /**
     * A null outline counts as no outline, which moves any active clip back to bounds.
     */
    @Override
    public final void setOutline(Outline outline, long j) {
        RenderNodeHelper.setOutline(this.renderNode, outline);
        this.hasOutline = outline != null;
        updateClipState();
    }

    /**
     * Creates the paint if needed so the cleared filter is what the node receives when the layer
     * type is recomputed.
     */
    @Override
    public final void clearColorFilter() {
        Paint paint2 = this.paint;
        if (paint2 == null) {
            paint2 = new Paint();
            this.paint = paint2;
        }
        paint2.setColorFilter(null);
        updateLayerType();
    }

    @Override
    public final void setScaleX(float f) {
        this.scaleX = f;
        RenderNodeHelper.setScaleX(this.renderNode, f);
    }

    /**
     * Stores the mode, mirrors it on the paint and recomputes the layer type, since any mode other
     * than 3 needs a compositing layer.
     */
    @Override
    public final void setBlendMode(int i) {
        this.blendMode = i;
        Paint paint2 = this.paint;
        if (paint2 == null) {
            paint2 = new Paint();
            this.paint = paint2;
        }
        paint2.setBlendMode(BlendModes.toAndroidBlendMode(i));
        updateLayerType();
    }

    @Override
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public final void discardDisplayList() {
        this.renderNode.discardDisplayList();
    }

    @Override
    public final void layout(long j, int x, int y) {
        // j holds width in its high 32 bits and height in its low 32 bits; the node spans from (x,
        // y) to (x + width, y + height). Example: width 100 and height 50 at (10, 20) give 10, 20,
        // 110, 70.
        RenderNodeHelper.setPosition(this.renderNode, x, y, ((int) (j >> 32)) + x, ((int) (j & 4294967295L)) + y);
        // The float form of the same size is what record hands to the draw context.
        this.size = UtilHelpers.packIntsAsFloats(j);
    }

    @Override
    public final void reset() {
        RenderNodeHelper.reset(this.renderNode);
    }

    @Override
    public final LayerRenderEffect getRenderEffect() {
        return null;
    }

    /**
     * Replays the recorded node onto the canvas inside the given state, which must be a
     * CanvasHolder2.
     */
    @Override
    public final void draw(CanvasState canvasState2) {
        Canvas sharedCanvas = CanvasHolder.sharedCanvas;
        ((CanvasHolder2) canvasState2).canvas.drawRenderNode(this.renderNode);
    }

    @Override
    public final void setClip(boolean z) {
        this.clip = z;
        updateClipState();
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    /**
     * Clip without an outline clips to bounds, clip with an outline clips to the outline, and no
     * clip turns both off. Each node call is made only when its value changes. Example: clip true,
     * then an outline set, switches from bounds clipping to outline clipping in one update.
     */
    public final void updateClipState() {
        boolean z2 = this.clip && !this.hasOutline;
        boolean z3 = this.clip && this.hasOutline;
        if (z2 != this.outlineClipped) {
            this.outlineClipped = z2;
            RenderNodeHelper.setClipToBounds(this.renderNode, z2);
        }
        if (z3 != this.clipApplied) {
            this.clipApplied = z3;
            RenderNodeHelper.setClipToOutline(this.renderNode, z3);
        }
    }

    @Override
    public final void record(Density density, LayoutDirection layoutDirection, DrawFrame drawFrame, DrawBlock drawBlock) {
        LayerDrawScope drawScope2 = this.drawScope;
        RecordingCanvas beginRecording = this.renderNode.beginRecording();
        try {
            CanvasState2 canvasState2 = this.canvasState;
            CanvasHolder2 canvasHolder2 = canvasState2.holder;
            Canvas previousCanvas = canvasHolder2.canvas;
            // The shared holder temporarily draws into the node's recording canvas, so drawBlock's
            // output lands in the display list.
            canvasHolder2.canvas = beginRecording;
            DrawContext drawContext = drawScope2.drawContext;
            drawContext.setDensity(density);
            drawContext.setLayoutDirection(layoutDirection);
            drawContext.frame = drawFrame;
            drawContext.setSize(this.size);
            drawContext.setCanvas(canvasHolder2);
            drawBlock.invoke(drawScope2);
            // Restores the holder's previous canvas once drawBlock returns.
            canvasState2.holder.canvas = previousCanvas;
        } finally {
            // endRecording runs even if drawBlock throws, so the node does not stay in recording
            // mode.
            this.renderNode.endRecording();
        }
    }

    @Override
    public final float getElevation() {
        return this.elevation;
    }

    @Override
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override
    public final void setSize(long j) {
        RenderNode renderNode2 = this.renderNode;
        // both packed halves hold the unspecified marker
        if ((j & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            RenderNodeHelper.clearSize(renderNode2);
            return;
        }
        // The high half is the width and the low half the height, each read as raw float bits.
        RenderNodeHelper.setWidth(renderNode2, Float.intBitsToFloat((int) (j >> 32)));
        RenderNodeHelper.setHeight(this.renderNode, Float.intBitsToFloat((int) (4294967295L & j)));
    }

    @Override
    public final long getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public final long getPivot() {
        return this.pivot;
    }

    @Override
    public final void resetPivot() {
        RenderNodeHelper.resetPivot(this.renderNode);
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final void setRotationZ(float f) {
        this.rotationZ = f;
        RenderNodeHelper.setRotationZ(this.renderNode, f);
    }

    /**
     * Reuses one lazily created Matrix refilled from the node on each call, so a previously
     * returned matrix changes on the next call.
     */
    @Override
    public final Matrix getMatrix() {
        Matrix matrix2 = this.matrix;
        if (matrix2 == null) {
            matrix2 = new Matrix();
            this.matrix = matrix2;
        }
        this.renderNode.getMatrix(matrix2);
        return matrix2;
    }
}

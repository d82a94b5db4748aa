/*
 * Backs a graphics layer with a LayerHostView child of a LayerContainer. Each setter writes the
 * value into a field and onto the view, so most getters answer from the fields rather than from
 * the view. r sizes and positions the view, y stores the draw state on it and records it through a
 * placeholder canvas, and u applies any pending clip bounds before drawing the view onto a
 * hardware-accelerated canvas. Clipping state is shared by v, l, r and u through clipToBounds,
 * outlineIsSet and clipBoundsInvalidated, while blend mode, compositing strategy and paint meet in
 * updateLayerType.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

public final class GraphicsLayerImpl2 implements GraphicsLayer {

    /**
     * Shared by every instance; y swaps it into the canvas holder only for the length of one
     * drawChildLayer call.
     */
    public static final HardwareCanvas placeholderCanvas = new HardwareCanvas();
    public final LayerContainer container;
    public final CanvasState2 canvasHolder;
    public final LayerHostView layerView;
    public final Resources resources;

    /**
     * Created lazily by m or o and passed to setLayerType; it stays null until one of them runs.
     */
    public Paint layerPaint;

    public int top;

    /**
     * Set when the size or the clipping changes, so that u recomputes the view's clip bounds
     * before its next draw.
     */
    public boolean clipBoundsInvalidated;

    /**
     * True while the last outline given to l was non-null; v and l then clip to the outline
     * instead of a rectangle.
     */
    public boolean outlineIsSet;

    public int left;

    /**
     * The same Rect is refilled by u for every rectangular clip, so no Rect is allocated per draw.
     */
    public final Rect clipRect;

    public boolean clipToBounds;
    /**
     * Width sits in the high 32 bits and height in the low 32 bits, as r and L unpack them; it is
     * zero until r first runs.
     */
    public long size = 0;
    public float alpha = 1.0f;
    public float translationY;
    public float shadowElevation;
    public long spotShadowColor = ColorFactory.defaultShadowColor;
    public long ambientShadowColor = ColorFactory.defaultShadowColor;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    /**
     * Only ever set on API levels below 28, where resetPivot is unavailable; r then re-centres the
     * pivot after each resize.
     */
    public boolean pivotAtCenter = false;
    public float rotationZ = 0.0f;
    /**
     * updateLayerType treats any value other than this initial 3 as needing strategy 1.
     */
    public int blendMode = 3;
    public int compositingStrategy;

    public GraphicsLayerImpl2(LayerContainer layerContainer) {
        CanvasState2 canvasState2 = new CanvasState2();
        DrawModifierNode drawModifierNode = new DrawModifierNode();
        this.container = layerContainer;
        this.canvasHolder = canvasState2;
        LayerHostView hostView = new LayerHostView(layerContainer, canvasState2, drawModifierNode);
        this.layerView = hostView;
        this.resources = layerContainer.getResources();
        this.clipRect = new Rect();
        // The view joins the container at once and starts with no clip bounds; q removes it and y
        // adds it back whenever it has no parent.
        layerContainer.addView(hostView);
        hostView.setClipBounds(null);
        this.compositingStrategy = 0;
        View.generateViewId();
    }

    @Override // unnamed.GraphicsLayer
    public final void A(int i) {
        this.compositingStrategy = i;
        updateLayerType();
    }

    @Override // unnamed.GraphicsLayer
    public final void B(long j) {
        // Below API 28 the call is ignored entirely, so j keeps returning the previously stored
        // colour.
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = j;
            this.layerView.setOutlineSpotShadowColor(ColorUtils.J(j));
        }
    }

    @Override // unnamed.GraphicsLayer
    public final void C(float f) {
        this.scaleY = f;
        this.layerView.setScaleY(f);
    }

    @Override // unnamed.GraphicsLayer
    public final Matrix D() {
        return this.layerView.getMatrix();
    }

    @Override // unnamed.GraphicsLayer
    public final float E() {
        return 0.0f;
    }

    @Override // unnamed.GraphicsLayer
    public final void F(float f) {
        LayerHostView hostView = this.layerView;
        // Stored in pixels as f times densityDpi, and p divides by the same value: F(8) at 420 dpi
        // sets 3360, and p returns 3360 / 420 = 8.
        hostView.setCameraDistance(f * this.resources.getDisplayMetrics().densityDpi);
    }

    @Override // unnamed.GraphicsLayer
    public final float G() {
        return this.shadowElevation;
    }

    @Override // unnamed.GraphicsLayer
    public final float I() {
        return this.scaleY;
    }

    @Override // unnamed.GraphicsLayer
    public final float J() {
        return this.rotationZ;
    }

    @Override // unnamed.GraphicsLayer
    public final int K() {
        return this.blendMode;
    }

    @Override // unnamed.GraphicsLayer
    public final void L(long j) {
        LayerHostView hostView = this.layerView;
        // An unspecified pivot keeps the layer centered.
        if ((9223372034707292159L & j) == 9205357640488583168L) {
            if (Build.VERSION.SDK_INT >= 28) {
                hostView.resetPivot();
                return;
            } else {
                // Without resetPivot the centre is computed from the stored size, so a 200 by 100
                // layer gets its pivot at (100, 50).
                this.pivotAtCenter = true;
                hostView.setPivotX((int) (this.size >> 32) / 2.0f);
                hostView.setPivotY((int) (this.size & 4294967295L) / 2.0f);
                return;
            }
        }
        this.pivotAtCenter = false;
        // A given pivot holds X as float bits in the high 32 bits and Y in the low 32 bits.
        hostView.setPivotX(Float.intBitsToFloat((int) (j >> 32)));
        hostView.setPivotY(Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    @Override // unnamed.GraphicsLayer
    public final long M() {
        return this.ambientShadowColor;
    }

    /**
     * Strategy 1 gives the view a hardware layer (type 2) with the current paint. Every other
     * value gives no layer (type 0), and only strategy 2 also clears
     * setCanUseCompositingLayer$ui_graphics.
     */
    public final void applyCompositingStrategy(int i) {
        Paint paint = this.layerPaint;
        LayerHostView hostView = this.layerView;
        boolean canUseCompositingLayer = true;
        if (i == 1) {
            hostView.setLayerType(2, paint);
        } else if (i == 2) {
            hostView.setLayerType(0, paint);
            canUseCompositingLayer = false;
        } else {
            hostView.setLayerType(0, paint);
        }
        hostView.setCanUseCompositingLayer$ui_graphics(canUseCompositingLayer);
    }

    public final void updateLayerType() {
        int strategy = this.compositingStrategy;
        // A blend mode other than 3 forces strategy 1 whatever compositingStrategy holds. For
        // example, strategy 2 with blend mode 3 gives no layer, but strategy 2 with any other
        // blend mode gives a hardware layer.
        if (strategy == 1 || this.blendMode != 3) {
            applyCompositingStrategy(1);
        } else {
            applyCompositingStrategy(strategy);
        }
    }

    @Override // unnamed.GraphicsLayer
    public final float a() {
        return this.alpha;
    }

    @Override // unnamed.GraphicsLayer
    public final void b() {
        this.layerView.setRotationX(0.0f);
    }

    @Override // unnamed.GraphicsLayer
    public final void c(float f) {
        this.alpha = f;
        this.layerView.setAlpha(f);
    }

    @Override // unnamed.GraphicsLayer
    public final float d() {
        return this.scaleX;
    }

    @Override // unnamed.GraphicsLayer
    public final void e(float f) {
        this.shadowElevation = f;
        this.layerView.setElevation(f);
    }

    @Override // unnamed.GraphicsLayer
    public final float f() {
        return this.translationY;
    }

    @Override // unnamed.GraphicsLayer
    public final void g(float f) {
        this.rotationZ = f;
        this.layerView.setRotation(f);
    }

    @Override // unnamed.GraphicsLayer
    public final void h() {
        this.layerView.setRotationY(0.0f);
    }

    @Override // unnamed.GraphicsLayer
    public final void i(float f) {
        this.translationY = f;
        this.layerView.setTranslationY(f);
    }

    @Override // unnamed.GraphicsLayer
    public final long j() {
        return this.spotShadowColor;
    }

    @Override // unnamed.GraphicsLayer
    public final void k(long j) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.ambientShadowColor = j;
            this.layerView.setOutlineAmbientShadowColor(ColorUtils.J(j));
        }
    }

    @Override // unnamed.GraphicsLayer
    public final void l(Outline outline, long j) {
        LayerHostView hostView = this.layerView;
        hostView.outline = outline;
        hostView.invalidateOutline();
        // If clipping was requested, either as bounds or already to the outline, it moves to the
        // new outline. clipToBounds is then dropped and the bounds are marked stale; because
        // outlineIsSet is now true, the next u clears the clip rectangle.
        if ((this.clipToBounds || hostView.getClipToOutline()) && outline != null) {
            hostView.setClipToOutline(true);
            if (this.clipToBounds) {
                this.clipToBounds = false;
                this.clipBoundsInvalidated = true;
            }
        }
        this.outlineIsSet = outline != null;
    }

    @Override // unnamed.GraphicsLayer
    public final void m() {
        Paint paint = this.layerPaint;
        if (paint == null) {
            paint = new Paint();
            this.layerPaint = paint;
        }
        paint.setColorFilter(null);
        updateLayerType();
    }

    @Override // unnamed.GraphicsLayer
    public final void n(float f) {
        this.scaleX = f;
        this.layerView.setScaleX(f);
    }

    @Override // unnamed.GraphicsLayer
    public final void o(int i) {
        this.blendMode = i;
        Paint paint = this.layerPaint;
        if (paint == null) {
            paint = new Paint();
            this.layerPaint = paint;
        }
        // The blend mode reaches the view only through this paint's xfermode, which
        // applyCompositingStrategy then passes to setLayerType.
        paint.setXfermode(new PorterDuffXfermode(BlendModes.toPorterDuffMode(i)));
        updateLayerType();
    }

    @Override // unnamed.GraphicsLayer
    public final float p() {
        return this.layerView.getCameraDistance() / this.resources.getDisplayMetrics().densityDpi;
    }

    @Override // unnamed.GraphicsLayer
    public final void q() {
        this.container.removeViewInLayout(this.layerView);
    }

    @Override // unnamed.GraphicsLayer
    public final void r(long j, int i, int i2) {
        // A size change lays the view out again at the new bounds. An unchanged size only shifts
        // it by the difference from the last left and top: moving from left 10 to 25 calls
        // offsetLeftAndRight(15).
        boolean sameSize = PackedSizes.areEqual(this.size, j);
        LayerHostView hostView = this.layerView;
        if (!sameSize) {
            // Active clipping has to be rebuilt because u takes the clip rectangle from the view's
            // width and height.
            if (this.clipToBounds || hostView.getClipToOutline()) {
                this.clipBoundsInvalidated = true;
            }
            int width = (int) (j >> 32);
            int height = (int) (j & 4294967295L);
            hostView.layout(i, i2, i + width, i2 + height);
            this.size = j;
            if (this.pivotAtCenter) {
                hostView.setPivotX(width / 2.0f);
                hostView.setPivotY(height / 2.0f);
            }
        } else {
            int oldLeft = this.left;
            if (oldLeft != i) {
                hostView.offsetLeftAndRight(i - oldLeft);
            }
            int oldTop = this.top;
            if (oldTop != i2) {
                hostView.offsetTopAndBottom(i2 - oldTop);
            }
        }
        this.left = i;
        this.top = i2;
    }

    @Override // unnamed.GraphicsLayer
    public final float s() {
        return 0.0f;
    }

    @Override // unnamed.GraphicsLayer
    public final void t() {
        this.layerView.setTranslationX(0.0f);
    }

    @Override // unnamed.GraphicsLayer
    public final void u(CanvasState state) {
        if (this.clipBoundsInvalidated) {
            LayerHostView hostView = this.layerView;
            Rect rect;
            // A rectangle the size of the whole view is used only when clipping is on and no
            // outline is set; otherwise the clip bounds are cleared and any outline clip is left
            // to the view.
            if ((this.clipToBounds || hostView.getClipToOutline()) && !this.outlineIsSet) {
                rect = this.clipRect;
                rect.left = 0;
                rect.top = 0;
                rect.right = hostView.getWidth();
                rect.bottom = hostView.getHeight();
            } else {
                rect = null;
            }
            hostView.setClipBounds(rect);
        }
        Canvas canvas = CanvasHolder.a;
        if (((Canvas2) state).internalCanvas.isHardwareAccelerated()) {
            this.container.drawChildLayer(state, this.layerView, this.layerView.getDrawingTime());
        }
    }

    @Override // unnamed.GraphicsLayer
    public final void v(boolean z) {
        // With an outline present, clipping goes through clipToOutline and clipToBounds stays
        // false; without one, clipToBounds makes u install a bounds rectangle.
        this.clipToBounds = z && !this.outlineIsSet;
        this.clipBoundsInvalidated = true;
        LayerHostView hostView = this.layerView;
        if (z && this.outlineIsSet) {
            hostView.setClipToOutline(true);
        } else {
            hostView.setClipToOutline(false);
        }
    }

    @Override // unnamed.GraphicsLayer
    public final int w() {
        return this.compositingStrategy;
    }

    @Override // unnamed.GraphicsLayer
    public final float x() {
        return 0.0f;
    }

    @Override // unnamed.GraphicsLayer
    public final void y(Density density, LayoutDirection layoutDirection, DrawFrame drawFrame, DrawBlock drawBlock) {
        LayerHostView hostView = this.layerView;
        ViewParent parent = hostView.getParent();
        LayerContainer layerContainer = this.container;
        if (parent == null) {
            layerContainer.addView(hostView);
        }
        hostView.density = density;
        hostView.layoutDirection = layoutDirection;
        hostView.drawBlock = drawBlock;
        hostView.drawFrame = drawFrame;
        // Recording happens only while the view is attached to a window, and the view is set
        // INVISIBLE and then VISIBLE first.
        if (hostView.isAttachedToWindow()) {
            hostView.setVisibility(4);
            hostView.setVisibility(0);
            try {
                Canvas2 canvas2 = this.canvasHolder.androidCanvas;
                HardwareCanvas placeholder = placeholderCanvas;
                Canvas previousCanvas = canvas2.internalCanvas;
                // The holder's own canvas is swapped for the shared placeholder during
                // drawChildLayer and restored afterwards, so later users of canvasHolder get their
                // own canvas back.
                canvas2.internalCanvas = placeholder;
                layerContainer.drawChildLayer(canvas2, hostView, hostView.getDrawingTime());
                canvas2.internalCanvas = previousCanvas;
            } catch (ClassCastException unused) {
            }
        }
    }

    @Override // unnamed.GraphicsLayer
    public final RenderEffect z() {
        return null;
    }
}

package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;

/** The RenderNode calls a graphics layer (GraphicsLayerImpl) makes on its node. */
public class RenderNodeHelper {
    protected RenderNodeHelper() {
    }

    public static void setAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void setScaleX(RenderNode node, float scaleX) {
        node.setScaleX(scaleX);
    }

    public static void setScaleY(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }

    public static void setTranslationX(RenderNode node, float translationX) {
        node.setTranslationX(translationX);
    }

    public static void setTranslationY(RenderNode node, float translationY) {
        node.setTranslationY(translationY);
    }

    public static void setElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }

    public static void setRotationZ(RenderNode node, float rotationZ) {
        node.setRotationZ(rotationZ);
    }

    /** Sets the pivot on both axes to pivot. */
    public static void setPivot(RenderNode node, float pivot) {
        node.setPivotX(pivot);
        node.setPivotY(pivot);
    }

    public static void resetPivot(RenderNode node) {
        node.resetPivot();
    }

    public static void setCameraDistance(RenderNode node, float distance) {
        node.setCameraDistance(distance);
    }

    public static void setClipToBounds(RenderNode node, boolean clip) {
        node.setClipToBounds(clip);
    }

    public static void setClipToOutline(RenderNode node, boolean clip) {
        node.setClipToOutline(clip);
    }

    public static void setOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void setPosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    /** Sets the width, keeping the left edge. */
    public static void setWidth(RenderNode node, float width) {
        node.setRight(node.getLeft() + (int) width);
    }

    /** Sets the height, keeping the top edge. */
    public static void setHeight(RenderNode node, float height) {
        node.setBottom(node.getTop() + (int) height);
    }

    /** Gives the node no size (an unspecified size). */
    public static void clearSize(RenderNode node) {
        node.setRight(node.getLeft());
        node.setBottom(node.getTop());
    }

    /** Draws the node through an offscreen layer with paint. */
    public static void useCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(true, paint);
    }

    /** Draws the node straight onto its parent (paint kept for when a layer is used again). */
    public static void skipCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(false, paint);
    }

    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    /** Drops what the node recorded. */
    public static void clear(RenderNode node) {
        node.discardDisplayList();
    }

    /** Drops what the node recorded (as clear). */
    public static void reset(RenderNode node) {
        clear(node);
    }
}

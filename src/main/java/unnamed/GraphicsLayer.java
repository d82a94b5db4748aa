package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

/**
 * A drawing layer's platform form (what a DrawFrame draws through): its transform, alpha, blend
 * and compositing settings, clip and outline, size and position, and the display list recorded
 * into it.
 */
public interface GraphicsLayer {
    float getAlpha();

    void setAlpha(float alpha);

    float getScaleX();

    void setScaleX(float scaleX);

    float getScaleY();

    void setScaleY(float scaleY);

    float getTranslationX();

    void setTranslationX(float translationX);

    float getTranslationY();

    void setTranslationY(float translationY);

    float getElevation();

    void setElevation(float elevation);

    float getRotationX();

    float getRotationY();

    float getRotationZ();

    void setRotationZ(float rotationZ);

    float getShadowAlpha();

    /** The pivot, packed as an offset. */
    long getPivot();

    void setPivot(long pivot);

    void resetPivot();

    long getCameraDistance();

    void setCameraDistance(long distance);

    int getBlendMode();

    void setBlendMode(int blendMode);

    void clearColorFilter();

    int getCompositingStrategy();

    void setCompositingStrategy(int strategy);

    void setClip(boolean clip);

    /** The outline the layer clips to and casts its shadow by (null for none), of the packed size. */
    void setOutline(Outline outline, long size);

    /** The size, packed as two floats (the unspecified size clears it). */
    void setSize(long size);

    /** Places the layer at (x, y) with the packed int size. */
    void layout(long size, int x, int y);

    /** Records drawBlock's drawing into the layer, drawn for frame with the density and direction. */
    void record(Density density, LayoutDirection layoutDirection, DrawFrame frame, DrawBlock drawBlock);

    /** Draws the recorded layer onto canvas. */
    void draw(CanvasState canvas);

    boolean hasDisplayList();

    void discardDisplayList();

    void clear();

    void reset();

    LayerRenderEffect getRenderEffect();

    /** The layer's transform matrix. */
    Matrix getMatrix();
}

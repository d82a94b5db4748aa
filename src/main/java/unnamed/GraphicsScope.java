package unnamed;

/**
 * What a graphics-layer block sets on the layer it runs for: scale, alpha and the transform's
 * pivot (a TransformPivot's packed value).
 */
public interface GraphicsScope {
    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setAlpha(float alpha);

    void setPivot(long pivot);
}

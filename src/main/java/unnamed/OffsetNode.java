package unnamed;

/**
 * An offset modifier's node: places its content moved by (startValue, endValue) dp; when
 * isSymmetric, the horizontal move mirrors in right-to-left layouts.
 */
public final class OffsetNode {
    public final float startValue;
    public final float endValue;
    public final boolean isSymmetric;

    public OffsetNode(float startValue, float endValue, boolean isSymmetric) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.isSymmetric = isSymmetric;
    }
}

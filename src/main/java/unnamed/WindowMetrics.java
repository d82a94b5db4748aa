/*
 * Holds window bounds, stored as a RectBounds, together with a display density. Equality needs
 * exactly this class, equal bounds and equal density.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
  public final RectBounds bounds;
  public final float density;

  public WindowMetrics(Rect bounds, float density) {
    this.bounds = new RectBounds(bounds);
    this.density = density;
  }

  public final Rect getBounds() {
    RectBounds boundsCompat = this.bounds;
    // A new Rect is built on each call, so changing it leaves this object's bounds as they were.
    return new Rect(boundsCompat.left, boundsCompat.top, boundsCompat.right, boundsCompat.bottom);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    Class<?> cls = other != null ? other.getClass() : null;
    // Comparing classes rejects null and any other class alike.
    if (!WindowMetrics.class.equals(cls)) {
      return false;
    }
    WindowMetrics that = (WindowMetrics) other;
    if (!TapsignerHelpers.equalsNullSafe(this.bounds, that.bounds)) {
      return false;
    }
    return this.density == that.density;
  }

  @Override
  public int hashCode() {
    int result = this.bounds.hashCode() * 31;
    return Float.hashCode(this.density) + result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("WindowMetrics(_bounds=");
    sb.append(this.bounds);
    sb.append(", density=");
    return HashUtils.finish(sb, this.density, ')');
  }

  /**
   * Stores the given RectBounds as it is, while the Rect constructor wraps its argument in a new
   * RectBounds.
   */
  public WindowMetrics(RectBounds bounds, float density) {
    this.bounds = bounds;
    this.density = density;
  }
}

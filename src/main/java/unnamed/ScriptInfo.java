/*
 * An immutable, serializable shadow value compared field by field, so two instances with the same
 * colour, offset and radius are interchangeable.
 */
package unnamed;

import java.io.Serializable;

/** Shadow of text: colour, offset (packed floats) and blur radius; {@link #DEFAULT} is none. */
public final class ScriptInfo implements Serializable {
    /** No shadow. */
    public static final ScriptInfo DEFAULT = new ScriptInfo(ColorUtils.fromArgb(0xFF000000L), 0L, 0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ScriptInfo(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScriptInfo)) {
            return false;
        }
        ScriptInfo o = (ScriptInfo) other;
        // Float.compare rather than == makes NaN radii equal to each other and tells 0.0 from
        // -0.0.
        return o.color == color && o.offset == offset && Float.compare(o.blurRadius, blurRadius) == 0;
    }

    @Override
    public int hashCode() {
        // Float.hashCode agrees with Float.compare, which keeps hashCode consistent with equals.
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }
}

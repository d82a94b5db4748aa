/*
 * Holds an immutable padding in dp for the start, top, end and bottom sides. The sides can be read
 * through the public fields or the matching getters. Two specs are equal when all four sides
 * match, and hashCode combines the sides in the same order, using 31 as the multiplier.
 */
package unnamed;

/** Padding in dp on each side of some content (a list's content padding, for example). */
public final class PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** The same padding on all four sides. */
    public PaddingSpec(float all) {
        // For example, PaddingSpec(8) gives 8 dp on all four sides.
        this(all, all, all, all);
    }

    public float getStart() {
        return start;
    }

    public float getTop() {
        return top;
    }

    public float getEnd() {
        return end;
    }

    public float getBottom() {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingSpec)) {
            return false;
        }
        PaddingSpec p = (PaddingSpec) other;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}

/*
 * Groups eight corner sizes that a theme can swap out together. The only constructor fills every
 * field from the matching ShapeDefaults constant, so each instance created through it starts with
 * those defaults. equals and hashCode both use all eight fields, and toString prints all eight.
 */
package unnamed;

/**
 * A set of shape styles to be used to quickly swap out all the shapes in a theme.
 */
public final class ShapeSet {

    public final CornerSize extraSmall;
    public final CornerSize small;
    public final CornerSize medium;
    public final CornerSize large;
    public final CornerSize extraLarge;
    public final CornerSize largeIncreased;
    public final CornerSize extraLargeIncreased;
    public final CornerSize extraExtraLarge;

    /**
     * The assignment order differs from the declaration order, but each of the eight final fields
     * is assigned exactly once.
     */
    public ShapeSet() {
        extraSmall = ShapeDefaults.EXTRA_SMALL;
        small = ShapeDefaults.SMALL;
        medium = ShapeDefaults.MEDIUM;
        large = ShapeDefaults.LARGE;
        largeIncreased = ShapeDefaults.LARGE_INCREASED;
        extraLarge = ShapeDefaults.EXTRA_LARGE;
        extraLargeIncreased = ShapeDefaults.EXTRA_LARGE_INCREASED;
        extraExtraLarge = ShapeDefaults.EXTRA_EXTRA_LARGE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The pattern variable r is bound only when o is a ShapeSet, and a null o fails the
        // instanceof test and returns false.
        if (!(o instanceof ShapeSet r))
            return false;
        // The fields are compared one at a time through the null-tolerant helper, and the method
        // returns false at the first pair that differs.
        if (!TapsignerHelpers.equalsNullSafe(extraSmall, r.extraSmall))
            return false;
        if (!TapsignerHelpers.equalsNullSafe(small, r.small))
            return false;
        if (!TapsignerHelpers.equalsNullSafe(medium, r.medium))
            return false;
        if (!TapsignerHelpers.equalsNullSafe(large, r.large))
            return false;
        if (!TapsignerHelpers.equalsNullSafe(extraLarge, r.extraLarge))
            return false;
        if (!TapsignerHelpers.equalsNullSafe(largeIncreased, r.largeIncreased))
            return false;
        if (!TapsignerHelpers.equalsNullSafe(extraLargeIncreased, r.extraLargeIncreased))
            return false;
        if (!TapsignerHelpers.equalsNullSafe(extraExtraLarge, r.extraExtraLarge))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hashCode is called directly, so unlike equals this throws
        // NullPointerException when any field is null. The fields are folded in declaration order
        // with the multiplier 31.
        int result = extraSmall.hashCode();
        result = result * 31 + small.hashCode();
        result = result * 31 + medium.hashCode();
        result = result * 31 + large.hashCode();
        result = result * 31 + extraLarge.hashCode();
        result = result * 31 + largeIncreased.hashCode();
        result = result * 31 + extraLargeIncreased.hashCode();
        result = result * 31 + extraExtraLarge.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The label reads "Shapes", and largeIncreased is printed before extraLarge. Code that
        // parses this text depends on that order and on the spelling "extralargeIncreased".
        return "Shapes(" +
                "extraSmall=" + extraSmall + ", " +
                "small=" + small + ", " +
                "medium=" + medium + ", " +
                "large=" + large + ", " +
                "largeIncreased=" + largeIncreased + ", " +
                "extraLarge=" + extraLarge + ", " +
                "extralargeIncreased=" + extraLargeIncreased + ", " +
                "extraExtraLarge=" + extraExtraLarge +
                ")";
    }
}

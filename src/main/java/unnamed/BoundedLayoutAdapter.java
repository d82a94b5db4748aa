/*
 * Wraps a Measurable so that measuring it yields a size taken from the delegate's intrinsic
 * measurements instead of a real layout pass. The intrinsic queries and parent data pass straight
 * through to the delegate in every variant. measure reads two things from the enum fields, whose
 * concrete types depend on variant: which dimension is intrinsic, and whether the min or the max
 * intrinsic is used. It returns a PackedSizeSpan tagged with that variant, and the other dimension
 * takes the constraints' maximum or a large fallback.
 */
package unnamed;

public final class BoundedLayoutAdapter implements Measurable {
    /**
     * Selects which enum family direction and orientation hold (0, 1 or any other value) and is
     * passed as the third argument of the PackedSizeSpan that measure returns.
     */
    public final int variant;
    public final Measurable delegate;
    /**
     * Holds the min/max choice; measure casts it to IntrinsicBound, MeasureBound or ApproachBound
     * according to variant, so an enum of the wrong family throws ClassCastException.
     */
    public final Enum direction;
    /**
     * Holds which dimension is intrinsic; it is cast to IntrinsicDimension, MeasureDimension or
     * ApproachDimension according to variant, in the same way as direction.
     */
    public final Enum orientation;

    public BoundedLayoutAdapter(Measurable delegate, Enum direction, Enum orientation, int variant) {
        this.variant = variant;
        this.delegate = delegate;
        this.direction = direction;
        this.orientation = orientation;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        // Every branch forwards unchanged, so variant has no effect on intrinsic queries; the same
        // holds for the other intrinsic methods and getParentData.
        switch (variant) {
            case 0:
                return delegate.minIntrinsicWidth(height);
            case 1:
                return delegate.minIntrinsicWidth(height);
            default:
                return delegate.minIntrinsicWidth(height);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        switch (variant) {
            case 0:
                return delegate.maxIntrinsicWidth(height);
            case 1:
                return delegate.maxIntrinsicWidth(height);
            default:
                return delegate.maxIntrinsicWidth(height);
        }
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        switch (variant) {
            case 0:
                return delegate.minIntrinsicHeight(width);
            case 1:
                return delegate.minIntrinsicHeight(width);
            default:
                return delegate.minIntrinsicHeight(width);
        }
    }

    @Override
    public final MeasuredBox measure(long constraints) {
        int variant = this.variant;
        Enum direction = this.direction;
        Enum orientation = this.orientation;
        Measurable delegate = this.delegate;
        // Size used for a dimension that has no bounded maximum.
        int largeDimension = 32767;
        // The three cases differ only in which enum types are compared and the tag passed to
        // PackedSizeSpan.
        switch (variant) {
            case 0: {
                IntrinsicDimension dimension = (IntrinsicDimension) orientation;
                IntrinsicBound bound = (IntrinsicBound) direction;
                IntrinsicBound max = IntrinsicBound.Max;
                PackedSizeSpan span;
                if (dimension == IntrinsicDimension.Width) {
                    // The intrinsic width is asked for at the constraints' max height. The max
                    // intrinsic is used only when bound equals Max, so any other bound value means
                    // min.
                    int width = bound == max ? delegate.maxIntrinsicWidth(ConstraintsUtils.maxHeight(constraints)) : delegate.minIntrinsicWidth(ConstraintsUtils.maxHeight(constraints));
                    // A bounded height keeps the constraints' maximum, so maxHeight 400 gives a
                    // span 400 high; an unbounded height falls back to 32767.
                    int height = ConstraintsUtils.hasBoundedHeight(constraints) ? ConstraintsUtils.maxHeight(constraints) : largeDimension;
                    span = new PackedSizeSpan(width, height, 0);
                } else {
                    // Mirrors the width case: the intrinsic height is measured at the max width,
                    // and the width becomes maxWidth, or 32767 when the width is unbounded.
                    int height = bound == max ? delegate.maxIntrinsicHeight(ConstraintsUtils.maxWidth(constraints)) : delegate.minIntrinsicHeight(ConstraintsUtils.maxWidth(constraints));
                    int width = ConstraintsUtils.hasBoundedWidth(constraints) ? ConstraintsUtils.maxWidth(constraints) : largeDimension;
                    span = new PackedSizeSpan(width, height, 0);
                }
                return span;
            }
            case 1: {
                MeasureDimension dimension = (MeasureDimension) orientation;
                MeasureBound bound = (MeasureBound) direction;
                MeasureBound max = MeasureBound.Max;
                PackedSizeSpan span;
                // Same computation as variant 0, but with the MeasureDimension and MeasureBound
                // enums and tag 1.
                if (dimension == MeasureDimension.Width) {
                    int width = bound == max ? delegate.maxIntrinsicWidth(ConstraintsUtils.maxHeight(constraints)) : delegate.minIntrinsicWidth(ConstraintsUtils.maxHeight(constraints));
                    int height = ConstraintsUtils.hasBoundedHeight(constraints) ? ConstraintsUtils.maxHeight(constraints) : largeDimension;
                    span = new PackedSizeSpan(width, height, 1);
                } else {
                    int height = bound == max ? delegate.maxIntrinsicHeight(ConstraintsUtils.maxWidth(constraints)) : delegate.minIntrinsicHeight(ConstraintsUtils.maxWidth(constraints));
                    int width = ConstraintsUtils.hasBoundedWidth(constraints) ? ConstraintsUtils.maxWidth(constraints) : largeDimension;
                    span = new PackedSizeSpan(width, height, 1);
                }
                return span;
            }
            default: {
                ApproachDimension dimension = (ApproachDimension) orientation;
                ApproachBound bound = (ApproachBound) direction;
                ApproachBound max = ApproachBound.Max;
                PackedSizeSpan span;
                // Any variant other than 0 or 1 uses the Approach enums and tag 2.
                if (dimension == ApproachDimension.Width) {
                    int width = bound == max ? delegate.maxIntrinsicWidth(ConstraintsUtils.maxHeight(constraints)) : delegate.minIntrinsicWidth(ConstraintsUtils.maxHeight(constraints));
                    int height = ConstraintsUtils.hasBoundedHeight(constraints) ? ConstraintsUtils.maxHeight(constraints) : largeDimension;
                    span = new PackedSizeSpan(width, height, 2);
                } else {
                    int height = bound == max ? delegate.maxIntrinsicHeight(ConstraintsUtils.maxWidth(constraints)) : delegate.minIntrinsicHeight(ConstraintsUtils.maxWidth(constraints));
                    int width = ConstraintsUtils.hasBoundedWidth(constraints) ? ConstraintsUtils.maxWidth(constraints) : largeDimension;
                    span = new PackedSizeSpan(width, height, 2);
                }
                return span;
            }
        }
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        switch (variant) {
            case 0:
                return delegate.maxIntrinsicHeight(width);
            case 1:
                return delegate.maxIntrinsicHeight(width);
            default:
                return delegate.maxIntrinsicHeight(width);
        }
    }

    @Override
    public final Object getParentData() {
        // Parent data is the delegate's own, so wrapping does not hide it from whoever places the
        // child.
        switch (variant) {
            case 0:
                return delegate.getParentData();
            case 1:
                return delegate.getParentData();
            default:
                return delegate.getParentData();
        }
    }
}

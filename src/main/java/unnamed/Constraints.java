package unnamed;

/**
 * Layout constraints handed to a measure lambda as an object: the packed value (ConstraintValues);
 * LayoutModifierImpl hands its measure block one as an PackedConstraints.
 */
public class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }
}

package unnamed;

/**
 * Layout constraints handed to a measure lambda as an object: the packed value (ConstraintValues);
 * t82 hands its measure block one as an ro0.
 */
public class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }
}

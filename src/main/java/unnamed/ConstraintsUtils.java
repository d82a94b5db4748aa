package unnamed;

/** ConstraintValues' readers of packed constraints under the name BoundedLayoutAdapter reads them by. */
public final class ConstraintsUtils extends ConstraintValues {
    private ConstraintsUtils() {
    }
}

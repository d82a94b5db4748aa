package unnamed;

/** A primitive that a PrimitiveSetWrapper takes and gives as a whole set. */
public interface PrimitiveType {
}

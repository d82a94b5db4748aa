package unnamed;

/** A value PinField.toLayoutAware may wrap: an a34 or an x31 is used as it is, any other in an x31. */
public interface kg1 {
}

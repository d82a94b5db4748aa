package unnamed;

/** A modifier element that sets accessibility (semantics) properties on its node. */
public interface KeyProvider extends Modifier {
}

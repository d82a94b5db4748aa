package unnamed;

/**
 * A modifier element that is backed by a ModifierNode: the element is the (immutable) description
 * put in a modifier chain, the node the long-lived object it creates and then updates.
 */
public interface ElementSpec extends Modifier {
}

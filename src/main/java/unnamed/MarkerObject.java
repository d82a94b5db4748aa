package unnamed;

/**
 * A plain shared object that marks a state by its identity.
 */
public final class MarkerObject {
    public MarkerObject() {
    }
}

package unnamed;

/** An empty value store, held by wrappers of the gate role. */
public final class ValueStore {
}

package unnamed;

/** Receives the properties a node declares (description, role, markers). */
public interface AuthContext {
    /** Sets key to value on the node. */
    void put(PropertyKey key, Object value);
}

package unnamed;

/** Receives a node's properties; {@link #set} is the same as {@link AuthContext#put}. */
public interface Sink extends AuthContext {
    /** Sets key to value on the node. */
    default void set(PropertyKey key, Object value) {
        put(key, value);
    }
}

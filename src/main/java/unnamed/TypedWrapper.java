package unnamed;

/** Wraps a platform object and hands it out when asked for its class (null for any other class). */
public interface TypedWrapper {
    /** The wrapped object if key names its class, else null. */
    Object unwrapAs(ClassReference key);
}

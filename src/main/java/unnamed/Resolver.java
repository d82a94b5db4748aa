package unnamed;

/** Resolves a name (an address, a host...) to its value. */
public interface Resolver {
    /** The value of {@code name}. */
    Object resolve(String name);
}

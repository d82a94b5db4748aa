package unnamed;

/** The registry a KeyedRegistry belongs to (its parent). */
public interface RegistryOwner {
}

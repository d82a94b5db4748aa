package unnamed;

/** A value provider registered with a SaveableRegistry. */
public interface RegistryEntry {
}

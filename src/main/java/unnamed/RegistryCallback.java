package unnamed;

/** Decides what a KeyedRegistry may save. */
public interface RegistryCallback {
}

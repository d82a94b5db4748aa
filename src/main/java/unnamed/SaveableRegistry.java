package unnamed;

/** Where saveable values are registered under their keys, to be saved with the screen's state. */
public interface SaveableRegistry {
    /** Registers provider (giving the value to save) under key; the entry unregisters it. */
    RegistryEntry registerProvider(String key, kotlin.jvm.functions.Function0<?> provider);
}

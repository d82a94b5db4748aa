package unnamed;

/**
 * A saveable value of a composition: the registry and key it is registered under, its saver, its
 * current value and the inputs it was remembered with (NfcSignerActions 4 keeps them current).
 */
public final class SaveableHolder {
    public SaveableRegistry registry;
    public String key;
    public StateSaver saver;
    public Object value;
    public Object[] inputs;
    public RegistryEntry entry;

    /** Registers the value (as its saver saves it) with the registry under the key. */
    public void register() {
        if (registry != null && key != null) {
            entry = registry.registerProvider(key, () -> saver != null ? saver.encoder.invoke(value) : value);
        }
    }
}

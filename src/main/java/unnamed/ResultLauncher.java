/*
 * Starts the activity of one registered result key: launch looks up the key's request code in the
 * registry, marks the key as waiting for a result, then has the registry start the contract's
 * activity for that code; unregister hands the key back to the registry.
 */
package unnamed;

/**
 * Launches the activity of a registered result key.
 */
public final class ResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;
    public final int kind;

    public ResultLauncher(ResultRegistry registry, String key, ResultContract contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    /** Starts the contract's activity for the input; the result goes to the key's callback. */
    public final void launch(Object input) {
        // Keys get a request code only from the registry, so a key that was never registered, or
        // was unregistered, fails here before any state changes.
        Integer rc = registry.keyToRc.get(key);
        if (rc == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                    + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        // The key is marked as waiting before the launch, and the mark is taken back if onLaunch
        // throws, so a failed launch leaves no key waiting for a result.
        registry.launchedKeys.add(key);
        try {
            registry.onLaunch(rc.intValue(), contract, input);
        } catch (RuntimeException e) {
            registry.launchedKeys.remove(key);
            throw e;
        }
    }

    public final void unregister() {
        registry.unregister(key);
    }
}

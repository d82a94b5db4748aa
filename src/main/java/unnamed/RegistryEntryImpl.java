package unnamed;

/** A registration of a SaveableRegistry: unregister runs what removes it. */
public final class RegistryEntryImpl implements RegistryEntry {
    private final Runnable removal;

    public RegistryEntryImpl(Runnable removal) {
        this.removal = removal;
    }

    public void unregister() {
        removal.run();
    }
}

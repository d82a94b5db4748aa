package unnamed;

/** A menu provider registered with a menu host. */
public final class MenuProviderEntry {
    /** Handles selections of the provider's items. */
    public interface Provider {
        /** Returns true when the provider handled the selected item. */
        boolean handleSelection();
    }

    public final Provider provider;

    public MenuProviderEntry(Provider provider) {
        this.provider = provider;
    }
}

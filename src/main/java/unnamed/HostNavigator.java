package unnamed;

/**
 * The navigator of nested graphs: navigating to a graph shows its start destination, whose
 * navigator is looked up in the same host.
 */
public final class HostNavigator {
    public final DestinationProvider provider;

    public HostNavigator(DestinationProvider provider) {
        this.provider = provider;
    }
}

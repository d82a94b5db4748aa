package unnamed;

import java.util.ArrayList;

/**
 * Collects the destinations of a navigation graph: its start route, its own route (for a nested
 * graph) and each destination added to it.
 */
public final class NavGraphBuilder {
    public final DestinationProvider provider;
    public final String startDestination;
    public final String route;
    /** The destinations added so far, nested graphs included. */
    public final ArrayList<NavDestination> destinations = new ArrayList<>();

    public NavGraphBuilder(DestinationProvider provider, String startDestination, String route) {
        this.provider = provider;
        this.startDestination = startDestination;
        this.route = route;
    }

    public final void addDestination(NavDestination destination) {
        destinations.add(destination);
    }
}

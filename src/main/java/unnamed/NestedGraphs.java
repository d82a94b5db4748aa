package unnamed;

/**
 * Builds nested navigation graphs (NavGraphBuilder's build, kept apart while NavGraph is not in the
 * build: fold into NavGraphBuilder.build() once it is).
 */
public final class NestedGraphs {
    private NestedGraphs() {
    }

    /**
     * The graph of the builder: its route, its destinations as children and its start destination.
     * Destinations added to the builder afterwards are not part of it.
     */
    public static NavGraph build(NavGraphBuilder builder) {
        NavGraph graph = new NavGraph(builder.provider);
        graph.setRoute(builder.route);
        for (NavDestination destination : builder.destinations) {
            graph.graphState.addDestination(destination);
        }
        if (builder.startDestination == null) {
            throw new IllegalStateException("You must set a start destination route");
        }
        graph.graphState.setStartDestination(builder.startDestination);
        graph.startDestinationRoute = builder.startDestination;
        return graph;
    }
}

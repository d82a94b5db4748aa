package unnamed;

import java.util.List;

/**
 * Static helpers. composable registers a screen destination in a navigation graph; readOnly gives
 * the read-only view of a state flow.
 */
public final class AsStateFlow {
    private AsStateFlow() {
    }

    /** The read-only view of a mutable state flow (kotlinx's asStateFlow): same value, no writes. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.flow.StateFlow readOnly(kotlinx.coroutines.flow.MutableStateFlow flow) {
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(flow);
    }

    /**
     * Adds a destination for the route, with its arguments (null for none), that shows content.
     * defaultsMask marks the parameters left at their defaults (bit 2: no arguments).
     */
    public static void composable(NavGraphBuilder builder, String route, List arguments, PolicyRef content, int defaultsMask) {
        NavDestination destination = new NavDestination(builder.provider);
        destination.setRoute(route);
        if ((defaultsMask & 2) == 0 && arguments != null) {
            for (Object item : arguments) {
                NamedNavArgument argument = (NamedNavArgument) item;
                destination.addArgument(argument.name, argument.argument);
            }
        }
        destination.content = content;
        builder.addDestination(destination);
    }
}

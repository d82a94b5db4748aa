package unnamed;

import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Moves between the destinations of a graph by route. navigate("send/w1?address=...") finds the
 * destination whose route pattern matches, parses the arguments, applies the options (pop up to,
 * single top) and pushes a back-stack entry; popping removes entries from the top. Entry
 * lifecycles follow: the top entry RESUMED, the others CREATED, popped ones DESTROYED, never above
 * the host's own state.
 */
public final class RouteController {
    public final Object owner;
    public final Object graphCallback;
    /** The navigators, by name. */
    public final DestinationProvider host = new DestinationProvider();
    public final BackStackDeque backStack = new BackStackDeque();
    /** The top-level destinations of the graph (nested graphs are iterable destinations). */
    public final ArrayList<NavDestination> graphDestinations = new ArrayList<>();
    public String startRoute;
    public Application application;
    /** Told (with the new top entry) each time the destination changes. */
    public final ArrayList<ActionFunction2> destinationListeners = new ArrayList<>();
    private LifecycleState hostState = LifecycleState.RESUMED;
    private LifecycleRegistry hostLifecycle;
    private final StateChangeObserver hostObserver = (source, event) -> {
        hostState = event.targetState();
        updateEntryLifecycles();
    };
    /** The owner (a ProviderHolder3) whose lifecycle navListener is attached to, or null. */
    public Object providerHolder;
    /** Follows the host's lifecycle for the entries, when attached to a lifecycle provider. */
    public final NavListener navListener = new NavListener(hostObserver, 0);

    public RouteController(Object owner, Object graphCallback) {
        this.owner = owner;
        this.graphCallback = graphCallback;
        if (owner instanceof android.content.Context) {
            Object app = ((android.content.Context) owner).getApplicationContext();
            this.application = app instanceof Application ? (Application) app : null;
        }
    }

    /** Caps the entries' lifecycles by the host's (the activity's) lifecycle. */
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (hostLifecycle != null) {
            hostLifecycle.removeObserver(hostObserver);
        }
        hostLifecycle = lifecycleOwner.getLifecycleRegistry();
        hostState = hostLifecycle.state;
        hostLifecycle.addObserver(hostObserver);
        updateEntryLifecycles();
    }

    /** Uses the builder's destinations as the graph and shows its start destination. */
    public final void setGraph(NavGraphBuilder builder) {
        while (!backStack.isEmpty()) {
            popTop();
        }
        graphDestinations.clear();
        graphDestinations.addAll(builder.destinations);
        startRoute = builder.startDestination;
        if (startRoute != null) {
            navigate(startRoute, null);
        } else {
            dispatchDestinationChanged();
        }
    }

    /** The best match of the route among the graph's destinations, nested ones included. */
    public final DeepLinkMatch findRoute(String route) {
        DeepLinkMatch best = null;
        for (NavDestination destination : graphDestinations) {
            best = better(best, matchIn(destination, route));
        }
        return best;
    }

    private static DeepLinkMatch matchIn(NavDestination destination, String route) {
        DeepLinkMatch best = destination.matchRoute(route);
        if (destination instanceof Iterable) {
            for (Object child : (Iterable) destination) {
                best = better(best, matchIn((NavDestination) child, route));
            }
        }
        return best;
    }

    private static DeepLinkMatch better(DeepLinkMatch a, DeepLinkMatch b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        return b.compareTo(a) > 0 ? b : a;
    }

    /**
     * Goes to the destination of the route, its arguments taken from the route (defaults for the
     * ones left out). Throws when no destination matches.
     */
    public final void navigate(String route, NavOptions options) {
        DeepLinkMatch match = findRoute(route);
        if (match == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route
                    + " cannot be found in the navigation graph " + graphDestinations);
        }
        NavDestination destination = match.destination;
        NavDestination graph = null;
        Bundle graphArgs = null;
        if (destination instanceof Iterable) {
            // A nested graph: its entry goes on the back stack (its view models live there), then
            // the entry of its start destination, which is what is shown
            graph = destination;
            graphArgs = graph.addInDefaultArgs(match.matchingArgs);
            DeepLinkMatch start = graph.startDestinationRoute == null ? null : matchIn(graph, graph.startDestinationRoute);
            if (start == null || start.destination instanceof Iterable) {
                throw new IllegalArgumentException("The nested graph " + route + " has no start destination");
            }
            destination = start.destination;
            match = start;
        }
        Bundle args = destination.addInDefaultArgs(match.matchingArgs);
        if (options != null && options.popsUp()) {
            if (options.popUpToRoute != null) {
                popBackStack(options.popUpToRoute, options.popUpToInclusive, options.popUpToSaveState);
            } else {
                popBackStack(options.popUpToId, options.popUpToInclusive, options.popUpToSaveState);
            }
        }
        NavEntry top = backStack.lastOrNull();
        if (options != null && options.singleTop && top != null && top.destination.equals(destination)) {
            // Single top: the entry on screen is replaced by one with the new arguments
            popTop();
        }
        if (graph != null) {
            backStack.add(new Response(graph, graphArgs, application));
        }
        NavEntry entry = new Response(destination, args, application);
        backStack.add(entry);
        dispatchDestinationChanged();
    }

    public final void navigate(String route) {
        navigate(route, null);
    }

    /**
     * The graph's start destination: the destination of the start route (a nested graph gives its
     * own start destination through its nodes), or null before a graph is set.
     */
    public final NavDestination getGraph() {
        DeepLinkMatch match = startRoute == null ? null : findRoute(startRoute);
        return match == null ? null : match.destination;
    }

    /** The destination on screen, or null. */
    public final NavDestination peek() {
        NavEntry top = backStack.lastOrNull();
        return top == null ? null : top.destination;
    }

    /** The entry on screen, or null. */
    public final NavEntry currentEntry() {
        return backStack.lastOrNull();
    }

    /** The entry below the one on screen, or null. */
    public final NavEntry previousEntry() {
        return backStack.size() < 2 ? null : backStack.get(backStack.size() - 2);
    }

    /** Pops the entry on screen. Returns false when the back stack is empty. */
    public final boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        popTop();
        dropEmptyGraphs();
        return true;
    }

    /**
     * Pops the entries above the topmost entry of the destination, and that entry too when
     * inclusive. Returns false (popping nothing) when no entry has the destination.
     */
    public final boolean popBackStack(int destinationId, boolean inclusive, boolean saveState) {
        int index = -1;
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (backStack.get(i).destination.id == destinationId) {
                index = i;
                break;
            }
        }
        return popTo(index, inclusive);
    }

    /**
     * Pops the entries above the topmost entry of the route (a pattern such as "home/{walletId}"
     * or a route with its arguments such as "home/w1"), and that entry too when inclusive.
     */
    public final boolean popBackStack(String route, boolean inclusive, boolean saveState) {
        int index = -1;
        for (int i = backStack.size() - 1; i >= 0; i--) {
            NavEntry entry = backStack.get(i);
            if (entry.destination.matchesRoute(route, entry.arguments.bundle())) {
                index = i;
                break;
            }
        }
        return popTo(index, inclusive);
    }

    private boolean popTo(int index, boolean inclusive) {
        if (index < 0) {
            return false;
        }
        int keep = inclusive ? index : index + 1;
        if (keep >= backStack.size()) {
            return false;
        }
        while (backStack.size() > keep) {
            popTop();
        }
        dropEmptyGraphs();
        return true;
    }

    // A nested graph's entry left on top (its destinations all popped) is popped too: a graph
    // has nothing to show
    private void dropEmptyGraphs() {
        NavEntry top = backStack.lastOrNull();
        while (top != null && top.destination instanceof Iterable) {
            popTop();
            top = backStack.lastOrNull();
        }
    }

    private void popTop() {
        NavEntry entry = backStack.remove(backStack.size() - 1);
        entry.arguments.maxLifecycle = LifecycleState.DESTROYED;
        entry.arguments.hostLifecycleState = LifecycleState.DESTROYED;
        entry.arguments.updateState();
    }

    /**
     * Brings the entries' lifecycles up to date and tells the listeners about the entry on
     * screen. Returns true when there is one.
     */
    public final boolean dispatchDestinationChanged() {
        updateEntryLifecycles();
        if (graphCallback instanceof Action) {
            // Told of every back-stack change (e.g. to enable the back handler).
            ((Action) graphCallback).invoke();
        }
        NavEntry top = backStack.lastOrNull();
        if (top != null) {
            for (ActionFunction2 listener : new ArrayList<>(destinationListeners)) {
                listener.invoke(top);
            }
        }
        return top != null;
    }

    public final void addOnDestinationChangedListener(ActionFunction2 listener) {
        destinationListeners.add(listener);
        NavEntry top = backStack.lastOrNull();
        if (top != null) {
            listener.invoke(top);
        }
    }

    public final void removeOnDestinationChangedListener(ActionFunction2 listener) {
        destinationListeners.remove(listener);
    }

    private void updateEntryLifecycles() {
        for (int i = 0; i < backStack.size(); i++) {
            NavEntry entry = backStack.get(i);
            entry.arguments.maxLifecycle = i == backStack.size() - 1 ? LifecycleState.RESUMED : LifecycleState.CREATED;
            entry.arguments.hostLifecycleState = hostState;
            entry.arguments.updateState();
        }
    }
}

package unnamed;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Merged class. Members written so far: the state of a navigation graph (androidx's graph
 * implementation part): its child destinations by id, its start destination (route, id, id name)
 * and the searches over them (by id, by route, by deep link); and a capture request being built
 * (CameraX's CaptureConfig.Builder), which capture corrections add request options to.
 */
public class CaptureCallback {
    /** The graph this state belongs to. */
    public final NavGraph graph;
    /** The graph's direct children, keyed by destination id. */
    public final NodeArray nodes = new NodeArray();
    /** Id of the start destination (the hash of its route), 0 while none is set. */
    public int startId;
    /** Route of the start destination, or null. */
    public String startRoute;
    /** Readable name of the start id (its route when set from one), or null. */
    public String startIdName;
    /** The request options added to a capture request being built, in order. */
    public final ArrayList<ConfigWrapper> addedOptions = new ArrayList<>();

    public CaptureCallback(NavGraph graph) {
        this.graph = graph;
    }

    /**
     * Adds destination as a child of the graph, replacing the child with the same id. A destination
     * without a route, one with the graph's own route or id, or one already in another graph is
     * refused.
     */
    public final void addDestination(NavDestination destination) {
        int id = destination.id;
        String route = destination.route;
        if (id == 0 && route == null) {
            throw new IllegalArgumentException("Destinations must have an id or route. Call setId(), setRoute(), or include an android:id or app:route in your navigation XML.");
        }
        if (graph.route != null && graph.route.equals(route)) {
            throw new IllegalArgumentException("Destination " + destination + " cannot have the same route as graph " + graph);
        }
        if (id == graph.id) {
            throw new IllegalArgumentException("Destination " + destination + " cannot have the same id as graph " + graph);
        }
        NavDestination existing = (NavDestination) nodes.get(id);
        if (existing == destination) {
            return;
        }
        if (destination.parent != null) {
            throw new IllegalStateException("Destination already has a parent set. Call NavGraph.remove() to remove the previous parent.");
        }
        if (existing != null) {
            existing.parent = null;
        }
        destination.parent = graph;
        nodes.put(id, destination);
    }

    /** Makes the destination of route the start destination. */
    public final void setStartDestination(String route) {
        if (route == null) {
            startId = 0;
            startRoute = null;
            startIdName = null;
            return;
        }
        if (StringUtils.isBlank(route)) {
            throw new IllegalArgumentException("Cannot have an empty start destination route");
        }
        if (route.equals(graph.route)) {
            throw new IllegalArgumentException("Start destination " + route + " cannot use the same route as the graph " + graph);
        }
        startRoute = route;
        startId = (NavDestination.ROUTE_URI_PREFIX + route).hashCode();
        startIdName = route;
    }

    /** The child with id, else the destination with id among the graph's ancestors' children. */
    public final NavDestination findNodeById(int id) {
        NavDestination found = (NavDestination) nodes.get(id);
        if (found != null) {
            return found;
        }
        NavDestination parent = graph.parent;
        if (parent instanceof NavGraph) {
            return ((NavGraph) parent).graphState.findNodeById(id);
        }
        return null;
    }

    /**
     * The child whose route is route (a pattern, or a route with arguments that matches a child's
     * pattern); when searchParents, the graph's ancestors are searched too, the graph itself
     * included when it is the route's destination.
     */
    public final NavDestination findNodeByRoute(String route, boolean searchParents) {
        if (route == null || StringUtils.isBlank(route)) {
            return null;
        }
        int id = (NavDestination.ROUTE_URI_PREFIX + route).hashCode();
        NavDestination found = (NavDestination) nodes.get(id);
        if (found == null) {
            int size = nodes.size();
            for (int i = 0; i < size; i++) {
                NavDestination child = (NavDestination) nodes.valueAt(i);
                if (child.matchesRoute(route, null)) {
                    found = child;
                    break;
                }
            }
        }
        if (found != null) {
            return found;
        }
        if (searchParents && graph.parent instanceof NavGraph) {
            NavGraph parent = (NavGraph) graph.parent;
            if (parent.matchesRoute(route, null)) {
                return parent;
            }
            return parent.graphState.findNodeByRoute(route, true);
        }
        return null;
    }

    /**
     * The best match of a deep link among the graph's own match (match), its children (nested
     * graphs searched below, never back into lastVisited) and, when searchParent, its parent graph
     * (which is told this graph was visited); null when nothing matched.
     */
    public final DeepLinkMatch matchDeepLink(DeepLinkMatch match, Uri deepLinkRequest, boolean searchParent, NavDestination lastVisited) {
        DeepLinkMatch best = match;
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            NavDestination child = (NavDestination) nodes.valueAt(i);
            if (child.equals(lastVisited)) {
                continue;
            }
            DeepLinkMatch childMatch = child instanceof NavGraph
                    ? ((NavGraph) child).findMatchIn(deepLinkRequest, graph)
                    : child.findMatch(deepLinkRequest);
            best = better(best, childMatch);
        }
        NavDestination parent = graph.parent;
        if (searchParent && parent instanceof NavGraph && !parent.equals(lastVisited)) {
            best = better(best, ((NavGraph) parent).findMatchIn(deepLinkRequest, graph));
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

    /** Adds request options to a capture request being built. */
    public final void addOptions(ConfigWrapper options) {
        addedOptions.add(options);
    }
}

/*
 * A navigation destination that holds child destinations in a CaptureCallback and matches routes
 * and deep links across the tree. equals and hashCode both derive from the start id and the child
 * nodes keyed by id, so they agree. Iteration, deep-link matching and start-destination lookup all
 * delegate to that callback. findRoute searches this graph, its children and, when asked, its
 * parents, returning the greatest match by the matches' own ordering.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class NavGraph extends NavDestination implements Iterable, PersistentIteratorBase {
    public static final int DEFAULT_ID;
    public final CaptureCallback graphState;

    static {
        DEFAULT_ID = 0;
    }

    public NavGraph(DestinationProvider provider) {
        super(provider);
        this.graphState = new CaptureCallback(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && (other instanceof NavGraph) && super.equals(other)) {
            NavGraph otherGraph = (NavGraph) other;
            CaptureCallback callback = this.graphState;
            int count = ((NodeArray) callback.nodes).size();
            CaptureCallback otherState = otherGraph.graphState;
            // Differing child counts or start ids rule out equality before any child is compared.
            if (count != ((NodeArray) otherState.nodes).size() || callback.startId != otherState.startId) {
                return false;
            }
            Iterator iterator = iterator();
            while (iterator.hasNext()) {
                NavDestination next = (NavDestination) iterator.next();
                // Each child must equal the other graph's node stored under the same id; with
                // equal counts this makes the child sets match.
                if (!next.equals(((NodeArray) otherState.nodes).get(next.id))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final DeepLinkMatch findMatch(android.net.Uri deepLinkRequest) {
        DeepLinkMatch match = super.findMatch(deepLinkRequest);
        CaptureCallback callback = this.graphState;
        callback.getClass();
        // Passes false and the callback's graph, whereas findMatchIn passes true and the caller's
        // last visited destination.
        return callback.matchDeepLink(match, deepLinkRequest, false, (NavGraph) callback.graph);
    }

    @Override
    public final int hashCode() {
        CaptureCallback callback = this.graphState;
        int hash = callback.startId;
        NodeArray nodes = (NodeArray) callback.nodes;
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            // Example: start id 5 and one node with key 2 and hash 7 give (5*31+2)*31+7 = 4874.
            hash = (hash * 31 + nodes.keyAt(i)) * 31 + ((NavDestination) nodes.valueAt(i)).hashCode();
        }
        return hash;
    }

    public final DeepLinkMatch findMatchIn(android.net.Uri deepLinkRequest, NavDestination lastVisited) {
        DeepLinkMatch match = super.findMatch(deepLinkRequest);
        return this.graphState.matchDeepLink(match, deepLinkRequest, true, lastVisited);
    }

    @Override
    public final Iterator iterator() {
        CaptureCallback callback = this.graphState;
        callback.getClass();
        return new StateFlowIterator(callback);
    }

    public final DeepLinkMatch findRoute(String route, boolean searchParent, NavDestination lastVisited) {
        route.getClass();
        CaptureCallback callback = this.graphState;
        callback.getClass();
        NavGraph graph = (NavGraph) callback.graph;
        DeepLinkMatch thisMatch = graph.matchRoute(route);
        ArrayList<DeepLinkMatch> childMatches = new ArrayList<DeepLinkMatch>();
        Iterator iterator = graph.iterator();
        while (iterator.hasNext()) {
            NavDestination descendant = (NavDestination) ((StateFlowIterator) iterator).next();
            DeepLinkMatch childMatch = null;
            // The last visited destination is skipped so a search climbing up from a child does
            // not re-enter it.
            if (!TapsignerHelpers.equalsNullSafe(descendant, lastVisited)) {
                if (descendant instanceof NavGraph) {
                    // Nested graphs search downward only, with this graph as lastVisited so they
                    // do not step back into it.
                    childMatch = ((NavGraph) descendant).findRoute(route, false, graph);
                } else {
                    descendant.getClass();
                    childMatch = descendant.matchRoute(route);
                }
            }
            if (childMatch != null) {
                childMatches.add(childMatch);
            }
        }
        DeepLinkMatch bestChildMatch = (DeepLinkMatch) CollectionJoiner.maxOrNull(childMatches);
        NavGraph parent = (NavGraph) graph.parent;
        // Climbs to the parent only when asked, passing this graph as lastVisited so the parent
        // skips this subtree.
        DeepLinkMatch hierarchicalMatch = parent != null && searchParent && !parent.equals(lastVisited)
                ? parent.findRoute(route, true, graph)
                : null;
        // Nulls are dropped before taking the maximum, so the result is null only when no level
        // matched.
        return (DeepLinkMatch) CollectionJoiner.maxOrNull(ArrayUtils.listOfNotNull(new DeepLinkMatch[]{thisMatch, bestChildMatch, hierarchicalMatch}));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        CaptureCallback callback = this.graphState;
        String route = (String) callback.startRoute;
        callback.getClass();
        NavDestination startDest = null;
        // A non-blank start route is tried first, and the start id is the fallback lookup.
        if (route != null && !StringUtils.isBlank(route)) {
            startDest = callback.findNodeByRoute(route, true);
        }
        if (startDest == null) {
            startDest = callback.findNodeById(callback.startId);
        }
        sb.append(" startDestination=");
        if (startDest == null) {
            route = (String) callback.startRoute;
            if (route != null) {
                sb.append(route);
            } else {
                route = (String) callback.startIdName;
                if (route != null) {
                    sb.append(route);
                } else {
                    // Example: with neither a start route nor an id name, start id 255 prints as
                    // 0xff.
                    sb.append("0x" + Integer.toHexString(callback.startId));
                }
            }
        } else {
            sb.append("{");
            sb.append(startDest.toString());
            sb.append("}");
        }
        return sb.toString();
    }
}

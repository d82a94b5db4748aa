package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A place the app can navigate to, named by its route ("home/{walletId}"). A route string with
 * its arguments ("home/w1") resolves to the destination with the arguments parsed by their
 * types.
 */
public class NavDestination {
    /** Routes are matched as links under this prefix. */
    public static final String ROUTE_URI_PREFIX = "android-app://androidx.navigation/";
    /** The id of a destination without a route. */
    public static final int defaultId = 0;

    public final DestinationProvider provider;
    public String route;
    /** The id of the route (its hash), 0 before a route is set. */
    public int id;
    public String label;
    public NavDestination parent;
    /** The composable content shown for this destination. */
    public Object content;
    public final LinkedHashMap<String, NavArgument> arguments = new LinkedHashMap<>();
    private NavRouteMatcher routeMatcher;
    /**
     * For a graph of destinations (a nested graph): the route of the destination shown when the
     * graph is navigated to. Null for a screen.
     */
    public String startDestinationRoute;

    public NavDestination(DestinationProvider provider) {
        this.provider = provider;
    }

    /** Sets the route; the id becomes the route's hash. */
    public final void setRoute(String route) {
        if (route != null && route.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot have an empty route");
        }
        this.route = route;
        this.id = route == null ? 0 : (ROUTE_URI_PREFIX + route).hashCode();
        this.routeMatcher = route == null ? null : new NavRouteMatcher(ROUTE_URI_PREFIX + route);
    }

    public final void addArgument(String name, NavArgument argument) {
        arguments.put(name, argument);
    }

    /**
     * The match of a route string with its arguments ("send/w1?address=bc1..."), or null when it
     * is not this destination's route or a required argument is missing.
     */
    public DeepLinkMatch matchRoute(String route) {
        if (routeMatcher == null) {
            return null;
        }
        return findMatch(Uri.parse(ROUTE_URI_PREFIX + route));
    }

    /**
     * The match of a deep link ("android-app://androidx.navigation/home/w1") against this
     * destination's route, or null when it does not match or a required argument is missing.
     */
    public DeepLinkMatch findMatch(Uri link) {
        NavRouteMatcher matcher = routeMatcher;
        if (matcher == null || link == null) {
            return null;
        }
        Bundle args = matcher.matchArguments(link, arguments);
        if (args == null) {
            return null;
        }
        // Arguments without default that may not be null must be in the route
        for (Map.Entry<String, NavArgument> entry : arguments.entrySet()) {
            NavArgument argument = entry.getValue();
            if (!args.containsKey(entry.getKey()) && !argument.defaultValuePresent && !argument.nullable) {
                return null;
            }
        }
        return new DeepLinkMatch(this, args, matcher.exact, matcher.matchedSegments(link), false);
    }

    /**
     * True when this is the destination of the route: the same route pattern, or a route string
     * with arguments that matches and gives the same argument values.
     */
    public final boolean matchesRoute(String route, Bundle args) {
        if (route == null) {
            return false;
        }
        if (route.equals(this.route)) {
            return true;
        }
        DeepLinkMatch match = matchRoute(route);
        if (match == null || match.destination != this) {
            return false;
        }
        if (args == null) {
            return true;
        }
        for (String key : match.matchingArgs.keySet()) {
            Object expected = match.matchingArgs.get(key);
            Object actual = args.get(key);
            if (expected == null ? actual != null : !expected.equals(actual)) {
                return false;
            }
        }
        return true;
    }

    /** The given arguments over the defaults of this destination's arguments. */
    public final Bundle addInDefaultArgs(Bundle args) {
        if (args == null && arguments.isEmpty()) {
            return null;
        }
        Bundle defaults = new Bundle();
        for (Map.Entry<String, NavArgument> entry : arguments.entrySet()) {
            entry.getValue().putDefaultValue(entry.getKey(), defaults);
        }
        if (args != null) {
            defaults.putAll(args);
        }
        for (Map.Entry<String, NavArgument> entry : arguments.entrySet()) {
            if (!entry.getValue().verify(entry.getKey(), defaults)) {
                throw new IllegalArgumentException("Wrong argument type for '" + entry.getKey() + "' in argument bundle. " + entry.getValue().type + " expected.");
            }
        }
        return defaults;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavDestination)) {
            return false;
        }
        NavDestination that = (NavDestination) other;
        return id == that.id && (route == null ? that.route == null : route.equals(that.route))
                && arguments.keySet().equals(that.arguments.keySet());
    }

    @Override
    public int hashCode() {
        int hash = id;
        hash = hash * 31 + (route == null ? 0 : route.hashCode());
        hash = hash * 31 + arguments.keySet().hashCode();
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append("(0x").append(Integer.toHexString(id)).append(")");
        if (route != null) {
            sb.append(" route=").append(route);
        }
        if (label != null) {
            sb.append(" label=").append(label);
        }
        return sb.toString();
    }

    /** This destination, then its parent, its parent's parent, up to the root. */
    public final java.util.List<NavDestination> ancestors() {
        java.util.ArrayList<NavDestination> chain = new java.util.ArrayList<>();
        for (NavDestination node = this; node != null; node = node.parent) {
            chain.add(node);
        }
        return chain;
    }
}

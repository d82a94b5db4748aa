package unnamed;

import android.os.Bundle;

/**
 * A destination that a route or link matched, with the arguments taken from it. Matches order by
 * how good they are: an exact match beats an inexact one, then one with arguments beats one
 * without, then more matched path segments win, then a matching action, then more arguments.
 */
public final class DeepLinkMatch implements Comparable<DeepLinkMatch> {
    public final NavDestination destination;
    public final Bundle matchingArgs;
    public final boolean isExactDeepLink;
    public final int matchingPathSegments;
    public final boolean hasMatchingAction;

    public DeepLinkMatch(NavDestination destination, Bundle matchingArgs, boolean isExactDeepLink, int matchingPathSegments, boolean hasMatchingAction) {
        this.destination = destination;
        this.matchingArgs = matchingArgs;
        this.isExactDeepLink = isExactDeepLink;
        this.matchingPathSegments = matchingPathSegments;
        this.hasMatchingAction = hasMatchingAction;
    }

    @Override
    public final int compareTo(DeepLinkMatch other) {
        if (isExactDeepLink != other.isExactDeepLink) {
            return isExactDeepLink ? 1 : -1;
        }
        if ((matchingArgs != null) != (other.matchingArgs != null)) {
            return matchingArgs != null ? 1 : -1;
        }
        if (matchingPathSegments != other.matchingPathSegments) {
            return matchingPathSegments - other.matchingPathSegments;
        }
        if (hasMatchingAction != other.hasMatchingAction) {
            return hasMatchingAction ? 1 : -1;
        }
        int size = matchingArgs == null ? 0 : matchingArgs.size();
        int otherSize = other.matchingArgs == null ? 0 : other.matchingArgs.size();
        return size - otherSize;
    }

    @Override
    public String toString() {
        return "DeepLinkMatch(" + destination + ", " + matchingArgs + ")";
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Walks navigation destinations. */
public final class DeviceSender {
    private DeviceSender() {
    }

    /** The destination, then its parent graph, then that graph's parent, up to the root, each once. */
    public static List<NavDestination> distinctState(NavDestination destination) {
        List<NavDestination> hierarchy = new ArrayList<>();
        for (NavDestination node = destination; node != null && !hierarchy.contains(node); node = node.parent) {
            hierarchy.add(node);
        }
        return hierarchy;
    }
}

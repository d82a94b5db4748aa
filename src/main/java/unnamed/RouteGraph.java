package unnamed;

/** A destination that holds other destinations; navigating to it shows its start destination. */
public class RouteGraph extends NavDestination implements Iterable<NavDestination> {
    /** Id meaning "no destination". */
    public static final int EMPTY_ID = 0;

    public final NodeTable nodes = new NodeTable();

    public RouteGraph(DestinationProvider provider) {
        super(provider);
    }

    /** Adds destination as a child of this graph. */
    public final void addNode(NavDestination destination) {
        destination.parent = this;
        nodes.put(destination);
    }

    /** The graph's children, in the order added (navigation searches them). */
    @Override
    public final java.util.Iterator<NavDestination> iterator() {
        return nodes.byId.values().iterator();
    }
}

package unnamed;

/** A destination on the shown back stack with the content that draws it. */
public final class BackStackItem {
    public final NavDestination destination;
    /** The composable content of the destination. */
    public final Object body;

    public BackStackItem(NavDestination destination, Object body) {
        this.destination = destination;
        this.body = body;
    }
}

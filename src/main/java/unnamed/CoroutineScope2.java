package unnamed;

/** The state of a navigation host: the controller that moves between its destinations. */
public final class CoroutineScope2 {
    public final RouteController controller;

    public CoroutineScope2(RouteController controller) {
        this.controller = controller;
    }
}

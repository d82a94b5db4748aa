package unnamed;

/**
 * Where a navigation pops the back stack to before it adds its destination: the route (or id) of
 * the entry to pop up to, whether that entry goes too, and whether the popped state is saved.
 */
public final class PopUpOptions {
    public String route;
    public int destinationId = -1;
    public boolean inclusive;
    public boolean saveState;

    public final void setRoute(String route) {
        this.route = route;
    }

    public final void setDestinationId(int destinationId) {
        this.destinationId = destinationId;
    }
}

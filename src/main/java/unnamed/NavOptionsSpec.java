package unnamed;

/**
 * What a navigation's options block configures; build() makes the NavOptions.
 */
public final class NavOptionsSpec {
    public boolean launchSingleTop;
    public boolean restoreState;
    public String popUpToRoute;
    public int popUpToId = -1;
    public boolean inclusive;
    public boolean saveState;

    public final void setPopUpToRoute(String route) {
        this.popUpToRoute = route;
        this.popUpToId = -1;
    }

    public final void setPopUpToId(int id) {
        this.popUpToId = id;
    }

    /** Pops up to the route first, configured by the block (an ActionFunction2 on PopUpOptions). */
    public final void popUpTo(String route, ActionFunction2 block) {
        PopUpOptions options = new PopUpOptions();
        options.setRoute(route);
        if (block != null) {
            block.invoke(options);
        }
        this.popUpToRoute = options.route;
        this.popUpToId = options.destinationId;
        this.inclusive = options.inclusive;
        this.saveState = options.saveState;
    }

    public final NavOptions build() {
        return new NavOptions(launchSingleTop, restoreState, popUpToRoute, popUpToId, inclusive, saveState);
    }
}

package unnamed;

/**
 * How one navigation happens: what it pops first, and whether it reuses a top entry of the same
 * destination (single top).
 */
public final class NavOptions {
    public final boolean singleTop;
    public final boolean restoreState;
    public final String popUpToRoute;
    public final int popUpToId;
    public final boolean popUpToInclusive;
    public final boolean popUpToSaveState;

    public NavOptions(boolean singleTop, boolean restoreState, String popUpToRoute, int popUpToId, boolean popUpToInclusive, boolean popUpToSaveState) {
        this.singleTop = singleTop;
        this.restoreState = restoreState;
        this.popUpToRoute = popUpToRoute;
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
        this.popUpToSaveState = popUpToSaveState;
    }

    /** True when the navigation pops up to something first. */
    public final boolean popsUp() {
        return popUpToRoute != null || popUpToId != -1;
    }
}

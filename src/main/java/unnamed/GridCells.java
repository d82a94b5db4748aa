package unnamed;

/** The columns of a lazy grid, as the grid decides them (plain views lay the items out one below the other). */
public final class GridCells {
    public GridCells() {
    }
}

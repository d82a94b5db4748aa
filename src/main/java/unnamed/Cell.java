package unnamed;

/** A cell position in a Grid. NONE stands for a position outside the grid. */
public final class Cell {
    /** No cell: the far end of an edge that leaves the grid. */
    public static final Cell NONE = new Cell(-1, -1);

    public final int x;
    public final int y;

    public Cell(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Cell && ((Cell) other).x == x && ((Cell) other).y == y;
    }

    @Override
    public int hashCode() {
        return x * 31 + y;
    }

    @Override
    public String toString() {
        return "Cell(" + x + ", " + y + ")";
    }
}

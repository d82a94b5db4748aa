package unnamed;

/**
 * A link from a cell to one of its neighbours. An edge that would leave the grid has Cell.NONE at
 * both ends.
 */
public final class Edge {
    public final Cell from;
    public final Cell to;

    public Edge(Cell from, Cell to) {
        this.from = from;
        this.to = to;
    }
}

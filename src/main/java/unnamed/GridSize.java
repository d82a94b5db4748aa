package unnamed;

/** The dimensions of a Grid: width by height cells, plus the depth it was declared with. */
public final class GridSize {
    public final int width;
    public final int height;
    /** Declared bytes per cell of the grid's image form; the grids here keep one value per cell. */
    public final int depth;

    public GridSize(int width, int height, int depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }
}

package unnamed;

import java.util.ArrayList;

/**
 * A width by height grid holding one value per cell, stored row by row (index y * width + x) in
 * colors. Cells outside the grid (Cell.NONE) are never written.
 */
public class Grid {
    public final GridSize size;
    /** The largest x and y of a cell. */
    public final int maxX;
    public final int maxY;
    /** The cell values, row by row. */
    public final ArrayList<Object> colors;

    Grid(GridSize size, Object initial) {
        this.size = size;
        this.maxX = size.width - 1;
        this.maxY = size.height - 1;
        this.colors = new ArrayList<>(size.width * size.height);
        for (int i = 0; i < size.width * size.height; i++) {
            colors.add(initial);
        }
    }

    /** Every cell, row by row. */
    public ArrayList<Cell> cells() {
        ArrayList<Cell> cells = new ArrayList<>(size.width * size.height);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                cells.add(new Cell(x, y));
            }
        }
        return cells;
    }

    private boolean inside(Cell cell) {
        return cell.x >= 0 && cell.y >= 0 && cell.x < size.width && cell.y < size.height;
    }

    /** The value at the cell. */
    public Object get(Cell cell) {
        if (!inside(cell)) {
            throw new IndexOutOfBoundsException("Cell outside the grid: " + cell);
        }
        return colors.get(cell.y * size.width + cell.x);
    }

    /** Stores the value at the cell; a cell outside the grid is ignored. */
    public void set(Object value, Cell cell) {
        if (inside(cell)) {
            colors.set(cell.y * size.width + cell.x, value);
        }
    }

    /** Stores the value in every cell. */
    public void fill(Object value) {
        for (int i = 0; i < colors.size(); i++) {
            colors.set(i, value);
        }
    }

    /**
     * The eight edges from the cell to its neighbours (no wrap-around); a neighbour outside the
     * grid gives an edge with Cell.NONE at both ends.
     */
    public ArrayList<Edge> neighbors(Cell cell) {
        ArrayList<Edge> edges = new ArrayList<>(8);
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                if (dx == 0 && dy == 0) {
                    continue;
                }
                Cell to = new Cell(cell.x + dx, cell.y + dy);
                edges.add(inside(to) ? new Edge(cell, to) : new Edge(Cell.NONE, Cell.NONE));
            }
        }
        return edges;
    }
}

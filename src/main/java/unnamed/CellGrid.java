package unnamed;

/** A grid of cell states: Boolean (alive or active) grids, or Double (heat) grids. */
public final class CellGrid extends Grid {
    /** A Boolean grid, every cell false. */
    public CellGrid(GridSize size) {
        super(size, Boolean.FALSE);
    }

    /** kind 1: a Boolean grid, every cell false; kind 2: a Double grid, every cell 0.0. */
    public CellGrid(int kind, GridSize size) {
        super(size, kind == 2 ? (Object) Double.valueOf(0.0) : Boolean.FALSE);
    }

    /**
     * Sets the cells, row by row, from the bits of the bytes, most significant bit first (the
     * first cell takes bit 0x80 of byte 0); cells past the last bit become false.
     */
    public void load(byte[] bits) {
        for (int i = 0; i < colors.size(); i++) {
            int byteIndex = i / 8;
            boolean alive = byteIndex < bits.length && (bits[byteIndex] & (0x80 >> (i % 8))) != 0;
            colors.set(i, alive);
        }
    }
}

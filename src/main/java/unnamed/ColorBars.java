package unnamed;

import android.graphics.Paint;

/**
 * Draws the seed pattern: the area filled with the background colour, then a square of the
 * foreground colour for every 1 in the grid (rows top to bottom, columns left to right). Colours
 * are packed colour longs.
 */
public final class ColorBars implements ActionFunction2 {
    private final long background;
    private final int[][] grid;
    private final long foreground;

    public ColorBars(long background, int[][] grid, long foreground) {
        this.background = background;
        this.grid = grid;
        this.foreground = foreground;
    }

    @Override
    public Object invoke(Object area) {
        DrawArea drawArea = (DrawArea) area;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorUtils.toArgb(background));
        drawArea.canvas.drawRect(0f, 0f, drawArea.width, drawArea.height, paint);
        paint.setColor(ColorUtils.toArgb(foreground));
        int rows = grid.length;
        for (int row = 0; row < rows; row++) {
            int columns = grid[row].length;
            float cellHeight = drawArea.height / (float) rows;
            float cellWidth = drawArea.width / (float) columns;
            for (int column = 0; column < columns; column++) {
                if (grid[row][column] == 1) {
                    drawArea.canvas.drawRect(column * cellWidth, row * cellHeight, (column + 1) * cellWidth,
                            (row + 1) * cellHeight, paint);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

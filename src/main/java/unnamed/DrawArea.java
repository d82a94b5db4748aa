package unnamed;

import android.graphics.Canvas;

/** What a box's draw function (ModifierFactory.box) draws into: a canvas and its size in pixels. */
public final class DrawArea {
    public final Canvas canvas;
    public final int width;
    public final int height;

    public DrawArea(Canvas canvas, int width, int height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }
}

package unnamed;

import android.graphics.Canvas;

/**
 * A draw scope's canvas over an Android Canvas (the one set in canvas): the transforms go to it,
 * and enter/exit save and restore its state around a nested drawing.
 */
public final class CanvasHolder2 implements CanvasState {
    public Canvas canvas = CanvasHolder.sharedCanvas;

    @Override
    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    @Override
    public void rotate(float degrees) {
        canvas.rotate(degrees);
    }

    @Override
    public void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    /** Saves the canvas state before a nested drawing. */
    public void enter() {
        canvas.save();
    }

    /** Restores the state enter saved. */
    public void exit() {
        canvas.restore();
    }
}

/*
 * Keeps one shared static Canvas and pulls the Canvas out of a non-null CanvasHolder2 state.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {
    public static final Canvas sharedCanvas = new Canvas();

    public static final Canvas unwrapCanvas(CanvasState canvasState) {
        canvasState.getClass();
        return ((CanvasHolder2) canvasState).canvas;
    }
}

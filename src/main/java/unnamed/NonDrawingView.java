/*
 * A ViewContainer whose dispatchDraw and dispatchGetDisplayList are empty, so drawing passes
 * through this view do nothing, including for its children.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class NonDrawingView extends ViewContainer {
    public NonDrawingView(Context ctx) {
        super(ctx);
    }

    @Override // android.view.ViewGroup
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override // android.view.View
    public final void dispatchGetDisplayList() {
    }
}

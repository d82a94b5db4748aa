package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A view group that holds the views of graphics layers: it takes no room itself and places
 * nothing (each layer's view keeps the bounds its layer gives it).
 */
public class ViewContainer extends ViewGroup {
    public ViewContainer(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}

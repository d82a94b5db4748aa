package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Applies composition's node changes to ComposeNodes and their Android views: a child node's
 * view sits in its parent's view at the child's index.
 */
public final class ViewNodeApplier implements TreeApplier {
    private final Context context;
    private final ComposeNode root;
    private final ArrayDeque<ComposeNode> stack = new ArrayDeque<>();
    private ComposeNode current;

    /** An applier whose root node shows in the root's view (set already, e.g. the host). */
    public ViewNodeApplier(Context context, ComposeNode root) {
        this.context = context;
        this.root = root;
        this.current = root;
    }

    @Override
    public Object getCurrent() {
        return current;
    }

    @Override
    public void down(Object node) {
        stack.push(current);
        current = (ComposeNode) node;
    }

    @Override
    public void up() {
        current = stack.pop();
    }

    @Override
    public void insertTopDown(int index, Object node) {
        // Children are inserted bottom-up, once their properties are set.
    }

    @Override
    public void insertBottomUp(int index, Object node) {
        ComposeNode child = (ComposeNode) node;
        current.children.add(index, child);
        child.parent = current;
        View parentView = holder(current.view(context));
        if (parentView instanceof ViewGroup) {
            View childView = child.view(context);
            if (childView.getParent() instanceof ViewGroup) {
                ((ViewGroup) childView.getParent()).removeView(childView);
            }
            ((ViewGroup) parentView).addView(childView, Math.min(index, ((ViewGroup) parentView).getChildCount()));
        }
    }

    @Override
    public void remove(int index, int count) {
        View parentView = holder(current.view(context));
        for (int i = index + count - 1; i >= index; i--) {
            ComposeNode child = current.children.remove(i);
            child.parent = null;
            if (parentView instanceof ViewGroup && child.view != null) {
                ((ViewGroup) parentView).removeView(child.view);
            }
        }
    }

    /** The view that holds a node's children: a scrolling column's content, else the node's view. */
    private static View holder(View view) {
        return view instanceof ImagePainter.ScrollColumn ? ((ImagePainter.ScrollColumn) view).content : view;
    }

    @Override
    public void move(int from, int to, int count) {
        List<ComposeNode> moved = new ArrayList<>(current.children.subList(from, from + count));
        remove(from, count);
        int target = to > from ? to - count : to;
        for (int i = 0; i < moved.size(); i++) {
            insertBottomUp(target + i, moved.get(i));
        }
    }

    @Override
    public void clear() {
        stack.clear();
        current = root;
        remove(0, root.children.size());
    }
}

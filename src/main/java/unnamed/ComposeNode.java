package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the UI tree that composition builds: what NodeSetters.constructor makes. The setters
 * store the node's modifier, measure policy, locals and key hash; the node shows as one Android
 * view (createView, which the layout layer overrides or replaces through viewFactory; a plain
 * FrameLayout otherwise), and its children's views go inside it.
 */
public class ComposeNode {
    /**
     * Makes the view of a node (called with the node; its context is in node.context); null
     * leaves the default. Set by the layer that maps modifiers and measure policies to views.
     */
    public static volatile ActionFunction2<ComposeNode, View> viewFactory;

    public Object modifier;
    public Object measurePolicy;
    public ComposeContext locals;
    public int compositeKeyHash;
    /** The context the node's view is made with, once it is in a host. */
    public Context context;
    /** The view that shows this node, once made. */
    public View view;
    /** The child nodes, in order. */
    public final List<ComposeNode> children = new ArrayList<>();
    /** The parent node, or null for the root or a node not inserted. */
    public ComposeNode parent;

    /** The view of this node, made on first use with the context. */
    public View view(Context context) {
        if (view == null) {
            this.context = context;
            ActionFunction2<ComposeNode, View> factory = viewFactory;
            View made = factory != null ? factory.invoke(this) : null;
            view = made != null ? made : createView(context);
            onUpdated();
        }
        return view;
    }

    /** Makes the node's view: a frame layout, which holds the children's views. */
    protected View createView(Context context) {
        return new FrameLayout(context);
    }

    /** Called when a setter changed the node (and once its view is made): refreshes the view. */
    public void onUpdated() {
    }
}

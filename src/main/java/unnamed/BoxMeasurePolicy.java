package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The measure policy of a box: children stacked on each other, each placed in the box by the
 * alignment. propagateMinConstraints passes the box's minimum size on to the children. A node with
 * this policy shows as a FrameLayout whose children get the alignment's gravity.
 */
public final class BoxMeasurePolicy implements PainterRef {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /** The Android gravity of the alignment (both axes). */
    public int gravity() {
        return alignment.horizontalGravity() | alignment.verticalGravity();
    }

    /**
     * The view of a node whose measure policy is a BoxMeasurePolicy (or EmptyMeasurePolicy: an
     * empty frame showing just its modifier); null for other nodes.
     */
    static View viewOf(ComposeNode node) {
        if (node.context == null) {
            return null;
        }
        if (node.measurePolicy instanceof EmptyMeasurePolicy) {
            FrameLayout empty = new FrameLayout(node.context);
            Modifiers.applyTo(empty, node.modifier);
            return empty;
        }
        if (!(node.measurePolicy instanceof BoxMeasurePolicy)) {
            return null;
        }
        BoxLayout layout = new BoxLayout(node.context, ((BoxMeasurePolicy) node.measurePolicy).gravity());
        Modifiers.applyTo(layout, node.modifier);
        return layout;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) other).alignment.equals(alignment)
                && ((BoxMeasurePolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }

    @Override
    public String toString() {
        return "BoxMeasurePolicy(alignment=" + alignment + ", propagateMinConstraints=" + propagateMinConstraints + ")";
    }

    /** A frame layout that places each child without a gravity of its own by the box's gravity. */
    static final class BoxLayout extends FrameLayout {
        final int childGravity;

        BoxLayout(Context context, int childGravity) {
            super(context);
            this.childGravity = childGravity;
        }

        @Override
        public void addView(View child, int index, ViewGroup.LayoutParams params) {
            FrameLayout.LayoutParams lp = params instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) params
                    : params != null ? new FrameLayout.LayoutParams(params) : generateDefaultLayoutParams();
            if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                lp.gravity = childGravity;
            }
            super.addView(child, index, lp);
        }
    }
}

package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import java.util.Objects;

/**
 * The measure policy of a column or a row: a layout node with this policy shows as a vertical or
 * horizontal LinearLayout holding its children's views one after the other, placed across by the
 * alignment (an Alignment, a column's HorizontalBias or a row's VerticalBias) and along by the arrangement (an Arrangements: packing and spacing).
 */
public class ImagePainter {
    static {
        // Layout nodes made by the generated code are plain ComposeNodes: their policy picks the view.
        ComposeNode.viewFactory = ImagePainter::viewOf;
    }

    /** LinearLayout.VERTICAL for a column, LinearLayout.HORIZONTAL for a row. */
    public final int orientation;
    public final Object arrangement;
    public final Object alignment;

    public ImagePainter(int orientation, Object arrangement, Object alignment) {
        this.orientation = orientation;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /** The view of a node whose measure policy is an ImagePainter; null for other nodes. */
    static View viewOf(ComposeNode node) {
        if (node.measurePolicy instanceof BoxMeasurePolicy || node.measurePolicy instanceof EmptyMeasurePolicy) {
            return BoxMeasurePolicy.viewOf(node);
        }
        if (!(node.measurePolicy instanceof ImagePainter) || node.context == null) {
            return null;
        }
        LinearLayout layout = new LinearLayout(node.context);
        ImagePainter policy = (ImagePainter) node.measurePolicy;
        layout.setOrientation(policy.orientation);
        boolean vertical = policy.orientation == LinearLayout.VERTICAL;
        int gravity = android.view.Gravity.NO_GRAVITY;
        if (policy.alignment instanceof Alignment) {
            Alignment alignment = (Alignment) policy.alignment;
            gravity = vertical ? alignment.horizontalGravity() : alignment.verticalGravity();
        } else if (!vertical && policy.alignment instanceof VerticalBias) {
            gravity = Alignment.gravityOf(((VerticalBias) policy.alignment).bias, android.view.Gravity.TOP,
                    android.view.Gravity.CENTER_VERTICAL, android.view.Gravity.BOTTOM);
        } else if (vertical && policy.alignment instanceof HorizontalBias) {
            gravity = Alignment.gravityOf(((HorizontalBias) policy.alignment).bias, android.view.Gravity.START,
                    android.view.Gravity.CENTER_HORIZONTAL, android.view.Gravity.END);
        }
        if (policy.arrangement instanceof Arrangements) {
            Arrangements arrangement = (Arrangements) policy.arrangement;
            if (arrangement.bias == 0f) {
                gravity |= vertical ? android.view.Gravity.CENTER_VERTICAL : android.view.Gravity.CENTER_HORIZONTAL;
            } else if (arrangement.bias > 0f) {
                gravity |= vertical ? android.view.Gravity.BOTTOM : android.view.Gravity.END;
            }
            if (arrangement.spacing > 0f) {
                // The space between children: an invisible divider of that size.
                int px = Math.round(arrangement.spacing * node.context.getResources().getDisplayMetrics().density);
                android.graphics.drawable.ShapeDrawable divider = new android.graphics.drawable.ShapeDrawable();
                divider.getPaint().setColor(android.graphics.Color.TRANSPARENT);
                divider.setIntrinsicWidth(px);
                divider.setIntrinsicHeight(px);
                layout.setDividerDrawable(divider);
                layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            }
        }
        layout.setGravity(gravity);
        Modifiers.VerticalScroll scroll = Modifiers.verticalScrollOf(node.modifier);
        if (scroll != null) {
            ScrollColumn column = new ScrollColumn(layout, scroll.state);
            Modifiers.applyTo(column, node.modifier);
            return column;
        }
        Modifiers.applyTo(layout, node.modifier);
        return layout;
    }

    /**
     * A column that scrolls vertically: a ScrollView around the column's layout, which holds the
     * children's views. Its offset goes to the scroll state, and it follows the state's offset
     * (set by the app, e.g. to the end) at its next layout; a Refresher learns the largest offset.
     */
    static final class ScrollColumn extends android.widget.ScrollView {
        final LinearLayout content;
        private final MutableState state;

        ScrollColumn(LinearLayout content, MutableState state) {
            super(content.getContext());
            this.content = content;
            this.state = state;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
            super.onScrollChanged(left, top, oldLeft, oldTop);
            if (state != null && !Integer.valueOf(top).equals(state.getValue())) {
                state.setValue(Integer.valueOf(top));
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (state instanceof Refresher) {
                ((Refresher) state).maxValue = Math.max(0, content.getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
            }
            Object offset = state != null ? state.getValue() : null;
            if (offset instanceof Integer && (Integer) offset != getScrollY()) {
                scrollTo(0, (Integer) offset);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImagePainter)) {
            return false;
        }
        ImagePainter p = (ImagePainter) other;
        return p.orientation == orientation && Objects.equals(p.arrangement, arrangement)
                && Objects.equals(p.alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(orientation, arrangement, alignment);
    }
}

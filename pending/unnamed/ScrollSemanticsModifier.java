/*
 * Semantics modifier that publishes scroll information for one scrollable node. It adds a scroll
 * action, an axis range under the key for the current orientation, an optional ScrollBy action, a
 * ScrollViewport action and the current scroll state. initActions builds the axis range and the
 * reverse action from the fields as they are when it runs. It is called once in the constructor,
 * so a later change to reverseScrolling has no effect until it is called again.
 */
package unnamed;

public final class ScrollSemanticsModifier extends ModifierNode
        implements InputEventListener {
    public Action density;
    public ScrollAxisRange scrollAxisRange;
    public boolean reverseScrolling;
    public ScrollStateHolder scrollStateHolder;
    public Orientation2 orientation;
    /**
     * Non-null only if reverseScrolling was true when initActions last ran.
     */
    public ScrollActionHandler reverseScrollAction; // can be null
    public final ScrollActionHandler scrollAction;

    public ScrollSemanticsModifier(Action density,
                                   ScrollStateHolder scrollStateHolder,
                                   Orientation2 orientation,
                                   boolean reverseScrolling) {
        this.density = density;
        this.scrollStateHolder = scrollStateHolder;
        this.orientation = orientation;
        this.reverseScrolling = reverseScrolling;

        this.scrollAction = new ScrollActionHandler(this, 0);

        initActions();
    }

    public final void initActions() {
        // Axis range backed by two lambdas on this node
        scrollAxisRange = new ScrollAxisRange(
                new ScrollLambda(this, 0),
                new ScrollLambda(this, 1)
        );

        // Only present when the flag is set
        reverseScrollAction = !reverseScrolling ? null :
                new ScrollActionHandler(this, 1);
    }

    @Override public final boolean isLookaheadEnabled() { return false; }

    @Override
    public final void applySemantics(Sink semanticsNode) {
        Keys.requireReceiver(semanticsNode);

        final ScrollActionHandler scrollAction = this.scrollAction;

        semanticsNode.put(BoolKeys.ScrollAction, scrollAction);

        final Orientation2 axis = orientation;

        // Vertical uses the vertical key; any other orientation falls through to the horizontal
        // key.
        if (axis == Orientation2.Vertical) {
            semanticsNode.put(BoolKeys.VerticalScrollAxisRange, scrollAxisRange);
        } else {
            semanticsNode.put(BoolKeys.HorizontalScrollAxisRange, scrollAxisRange);
        }

        if (reverseScrollAction != null) {
            semanticsNode.put(
                    SemanticsActions.ScrollBy,
                    new SemanticsActionEntry(null, reverseScrollAction));
        }

        // A new lambda and DrawBlock are built on each applySemantics call.
        ScrollLambda scrollLambda = new ScrollLambda(this, 2);
        semanticsNode.put(
                SemanticsActions.ScrollViewport,
                new SemanticsActionEntry(null, new DrawBlock(scrollLambda, 27)));

        // The state is fetched from the holder each time semantics are applied, not cached on the
        // node.
        final ScrollState scrollState = scrollStateHolder.getState();
        semanticsNode.put(BoolKeys.ScrollPosition, scrollState);
    }
}

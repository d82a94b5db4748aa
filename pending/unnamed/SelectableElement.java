/*
 * Modifier element holding a click action and an optional long-click action for a SelectableNode.
 * getNode builds a new node from the two actions, and setNode copies them into an existing node,
 * enabling it each time. When the long-click action switches between present and absent, setNode
 * clears and invalidates the node's state, then refreshes it. equals compares both actions by
 * reference, so a fresh action instance counts as a different element even if it behaves the same.
 */
package unnamed;

final class SelectableElement extends ModifierNodeBase {
    public final Action onClick;
    public final Action onLongClick;

    public SelectableElement(Action actionFunction0, Action actionFunction02) {
        this.onClick = actionFunction0;
        this.onLongClick = actionFunction02;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SelectableElement.class != obj.getClass()) {
            return false;
        }
        SelectableElement selectableElement = (SelectableElement) obj;
        // Reference equality: two distinct action objects never match here, even if they do the
        // same thing.
        return this.onClick == selectableElement.onClick && this.onLongClick == selectableElement.onLongClick;
    }

    @Override
    public final NodeState getNode() {
        return new SelectableNode(this.onClick, this.onLongClick);
    }

    @Override
    public final void setNode(NodeState nodeState) {
        SelectableNode selectableNode = (SelectableNode) nodeState;
        selectableNode.enabled = true;
        boolean hadNoLongClick = selectableNode.onLongClick == null;
        Action actionFunction0 = this.onLongClick;
        boolean longClickChanged;
        // Only a change between having and not having a long-click action resets the node;
        // replacing one non-null action with another skips clearState and invalidateNode.
        if (hadNoLongClick != (actionFunction0 == null)) {
            selectableNode.clearState();
            AsStateFlow.invalidateNode(selectableNode);
            longClickChanged = true;
        } else {
            longClickChanged = false;
        }
        selectableNode.onLongClick = actionFunction0;
        // The refresh runs when the node is not attached yet or the long-click presence flipped;
        // it invalidates viewContext if set and calls refreshState with false, then true.
        boolean refresh = !selectableNode.attached || longClickChanged;
        selectableNode.updateSemantics(null, null, true, true, null, null, this.onClick);
        if (refresh) {
            ViewContext viewContext = selectableNode.viewContext;
            if (viewContext != null) {
                viewContext.invalidate();
            }
            selectableNode.refreshState(false);
            selectableNode.refreshState(true);
        }
    }

    @Override
    public final int hashCode() {
        int hash = HashHelper.combineHash(Boolean.hashCode(true) * 31, 29791, true);
        // onClick must be non-null here, unlike onLongClick, which contributes 0 to the hash when
        // null.
        int result = (this.onClick.hashCode() + hash) * 961;
        Action actionFunction0 = this.onLongClick;
        result = (result + (actionFunction0 != null ? actionFunction0.hashCode() : 0)) * 961;
        return Boolean.hashCode(true) + result;
    }
}

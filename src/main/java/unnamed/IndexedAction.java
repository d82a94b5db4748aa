package unnamed;

/**
 * A no-argument callback bound to one item index: invoking it calls {@code action(index)}. The
 * selector only tells the wrappers of one item apart (each of the item's callbacks has its own).
 */
public final class IndexedAction implements Action {
    public final int index;
    public final int selector;
    public final ActionFunction2 action;

    public IndexedAction(int index, int selector, ActionFunction2 action) {
        this.index = index;
        this.selector = selector;
        this.action = action;
    }

    @Override
    public Object invoke() {
        return action.invoke(Integer.valueOf(index));
    }
}

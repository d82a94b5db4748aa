/*
 * Closes a dropdown: invoke always passes Boolean.FALSE to the stored onExpandedChange callback
 * and returns Unit; it does not read kind.
 */
package unnamed;

/** Kind 0: closes a dropdown by telling its onExpandedChange false. */
public final class DismissAction implements Action {
    public final int kind;
    public final ActionFunction2 onExpandedChange;

    public DismissAction(int kind, ActionFunction2 onExpandedChange) {
        this.kind = kind;
        this.onExpandedChange = onExpandedChange;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        onExpandedChange.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

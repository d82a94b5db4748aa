/*
 * TransitionTarget holding a current and a saved value in two state holders, both seeded from the
 * constructor argument. setValue changes only the current one, and attaching or detaching does
 * nothing.
 */
package unnamed;

public final class StateDelegate extends TransitionTarget {
    public final MutableState current;
    public final MutableState saved;

    public StateDelegate(Object obj) {
        super(3);
        this.current = AppLogger.stateOf(obj);
        this.saved = AppLogger.stateOf(obj);
    }

    @Override
    public final Object getValue() {
        return this.current.getValue();
    }

    @Override
    public final Object getSavedValue() {
        return this.saved.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.current.setValue(obj);
    }

    @Override
    public final void onAttach(DrawEvent event) {
    }

    @Override
    public final void onDetach() {
    }
}

package unnamed;

import java.util.function.Consumer;

/**
 * The click of a toggle box: flips its expand state and runs onClick. Shown on the node's view as
 * a click (the selected flag and the spacing in dp are kept for the box's accessibility and layout).
 */
public final class ToggleElement implements Modifier {
    public final boolean selected;
    public final Action onClick;
    public final ExpandState state;
    public final float spacing;

    public ToggleElement(boolean selected, Action onClick, ExpandState state, float spacing) {
        this.selected = selected;
        this.onClick = onClick;
        this.state = state;
        this.spacing = spacing;
    }

    @Override
    public void forEachElement(Consumer<Modifier> action) {
        action.accept(new Modifiers.Clickable(true, () -> {
            state.toggle();
            onClick.invoke();
            return Unit.INSTANCE;
        }));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ToggleElement)) {
            return false;
        }
        ToggleElement e = (ToggleElement) other;
        return e.selected == selected && e.onClick == onClick && e.state == state && e.spacing == spacing;
    }

    @Override
    public int hashCode() {
        return ((Boolean.hashCode(selected) * 31 + System.identityHashCode(onClick)) * 31
                + System.identityHashCode(state)) * 31 + Float.hashCode(spacing);
    }
}

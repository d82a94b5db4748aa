package unnamed;

import java.util.Objects;

/**
 * A modifier element carrying an onSizeChanged callback, called with the new size (packed width
 * and height) when it changes. The element only carries
 * the callback; the layer that lays out the node's view calls it.
 */
public final class OnSizeChangedElement implements Modifier {
    public final ActionFunction2 callback;

    public OnSizeChangedElement(ActionFunction2 callback) {
        this.callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OnSizeChangedElement && Objects.equals(((OnSizeChangedElement) other).callback, callback);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(callback);
    }

    @Override
    public String toString() {
        return "OnSizeChangedElement(size-changed)";
    }
}

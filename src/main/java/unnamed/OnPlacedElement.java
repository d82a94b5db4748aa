package unnamed;

import java.util.Objects;

/**
 * A modifier element carrying an onPlaced callback, called with the layout coordinates once
 * the element is placed. The element only carries
 * the callback; the layer that lays out the node's view calls it.
 */
public final class OnPlacedElement implements Modifier {
    public final ActionFunction2 callback;

    public OnPlacedElement(ActionFunction2 callback) {
        this.callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OnPlacedElement && Objects.equals(((OnPlacedElement) other).callback, callback);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(callback);
    }

    @Override
    public String toString() {
        return "OnPlacedElement(placed)";
    }
}

package unnamed;

import java.util.Objects;

/**
 * A modifier element carrying an onGloballyPositioned callback, called with the layout
 * coordinates whenever its position in the window may have changed. The element only carries
 * the callback; the layer that lays out the node's view calls it.
 */
public final class OnGloballyPositionedElement implements Modifier {
    public final ActionFunction2 callback;

    public OnGloballyPositionedElement(ActionFunction2 callback) {
        this.callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OnGloballyPositionedElement && Objects.equals(((OnGloballyPositionedElement) other).callback, callback);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(callback);
    }

    @Override
    public String toString() {
        return "OnGloballyPositionedElement(globally-positioned)";
    }
}

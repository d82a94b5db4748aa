package unnamed;

import java.util.Objects;

/**
 * A modifier element carrying an onGloballyPositioned callback, called with the layout
 * coordinates whenever its position in the window may have changed. The element only carries
 * the callback; the layer that lays out the node's view calls it.
 */
public final class l61 implements Modifier {
    public final ActionFunction2 callback;

    public l61(ActionFunction2 callback) {
        this.callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l61 && Objects.equals(((l61) other).callback, callback);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(callback);
    }

    @Override
    public String toString() {
        return "l61(globally-positioned)";
    }
}

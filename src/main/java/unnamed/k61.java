package unnamed;

import java.util.Objects;

/**
 * A modifier element carrying an onSizeChanged callback, called with the new size (packed width
 * and height) when it changes. The element only carries
 * the callback; the layer that lays out the node's view calls it.
 */
public final class k61 implements Modifier {
    public final ActionFunction2 callback;

    public k61(ActionFunction2 callback) {
        this.callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k61 && Objects.equals(((k61) other).callback, callback);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(callback);
    }

    @Override
    public String toString() {
        return "k61(size-changed)";
    }
}

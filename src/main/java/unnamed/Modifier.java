package unnamed;

import java.util.function.Consumer;

/**
 * An ordered, immutable chain of modifier elements (padding, size, fill, click, background...)
 * that a composable hands to its node; the node's Android view reads the elements it can show.
 */
public interface Modifier {
    /** This modifier followed by the other (the other's elements come after this one's). */
    default Modifier then(Modifier other) {
        if (other == null || other == ComposeDefaults.INSTANCE) {
            return this;
        }
        return new Modifiers.Chain(this, other);
    }

    /** Calls the action with each element of the chain, first to last. */
    default void forEachElement(Consumer<Modifier> action) {
        action.accept(this);
    }
}

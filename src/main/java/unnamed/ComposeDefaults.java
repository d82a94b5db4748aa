package unnamed;

import java.util.function.Consumer;

/** The empty modifier: the start of every modifier chain. It holds no element. */
public final class ComposeDefaults implements Modifier {
    /** The empty modifier. */
    public static final ComposeDefaults INSTANCE = new ComposeDefaults();

    private ComposeDefaults() {
    }

    /** The other modifier itself: nothing comes before it. */
    @Override
    public Modifier then(Modifier other) {
        return other == null ? this : other;
    }

    @Override
    public void forEachElement(Consumer<Modifier> action) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}

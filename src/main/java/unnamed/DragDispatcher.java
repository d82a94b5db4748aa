package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Hands drag offsets on to its listeners. */
public final class DragDispatcher {
    /** Told of each offset: an ActionFunction2 given a PackedFloats value (as Long). */
    public final List<ActionFunction2> listeners = new ArrayList<>();

    /** Tells every listener that the pointer moved by offset (packed x, y). source is the input kind. */
    public void apply(int source, long offset) {
        for (ActionFunction2 listener : new ArrayList<>(listeners)) {
            listener.invoke(offset);
        }
    }
}

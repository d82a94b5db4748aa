package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each event value to its listeners (ActionFunction2), in the order they were added. */
public final class Dispatcher {
    private final CopyOnWriteArrayList<ActionFunction2> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ActionFunction2 listener) {
        listeners.add(listener);
    }

    public void removeListener(ActionFunction2 listener) {
        listeners.remove(listener);
    }

    /** Delivers value to every listener. */
    public void onEvent(Object value) {
        for (ActionFunction2 listener : listeners) {
            listener.invoke(value);
        }
    }
}

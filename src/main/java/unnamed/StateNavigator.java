package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A navigator of back-stack entries (a dialog or screen navigator) with its state: the entries it
 * shows and those whose transition is still running.
 */
public abstract class StateNavigator {
    private final State state = new State();

    /** This navigator's state. */
    public final State state() {
        return state;
    }

    /** A navigator's back stack and the entries in transition; thread-safe. */
    public static final class State {
        /** The entries shown, bottom first (an immutable list). */
        public final MutableStateFlow<List<Object>> backStack = StateFlowKt.MutableStateFlow(Collections.emptyList());
        /** The entries whose enter or exit transition has not finished. */
        public final Pending pending = new Pending();

        /** Marks entry's transition finished: it leaves the pending entries. */
        public void complete(Object entry) {
            pending.remove(entry);
        }
    }

    /** The entries in transition (entries, an immutable set in the order they started). */
    public static final class Pending {
        public final MutableStateFlow<Set<Object>> entries = StateFlowKt.MutableStateFlow(Collections.emptySet());

        /** Adds entry, if not there yet. */
        public synchronized void add(Object entry) {
            Set<Object> current = entries.getValue();
            if (!current.contains(entry)) {
                LinkedHashSet<Object> next = new LinkedHashSet<>(current);
                next.add(entry);
                entries.setValue(Collections.unmodifiableSet(next));
            }
        }

        /** Removes entry, if there. */
        public synchronized void remove(Object entry) {
            Set<Object> current = entries.getValue();
            if (current.contains(entry)) {
                LinkedHashSet<Object> next = new LinkedHashSet<>(current);
                next.remove(entry);
                entries.setValue(Collections.unmodifiableSet(next));
            }
        }
    }
}

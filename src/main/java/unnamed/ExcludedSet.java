package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The entries to leave out of an operation (entries being disposed, for example); thread-safe. */
public final class ExcludedSet {
    private final Set<Object> entries = new LinkedHashSet<>();

    /** Adds entry to the set. */
    public synchronized void add(Object entry) {
        entries.add(entry);
    }

    /** Removes entry from the set. */
    public synchronized void remove(Object entry) {
        entries.remove(entry);
    }

    /** Whether entry is in the set. */
    public synchronized boolean contains(Object entry) {
        return entries.contains(entry);
    }
}

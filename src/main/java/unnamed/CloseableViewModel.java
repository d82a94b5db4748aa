package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * The base of every view model. It lives in a store as long as its owner, and when the store is
 * cleared it closes the resources added to it and runs onCleared, once.
 */
public abstract class CloseableViewModel {
    private final LinkedHashMap<String, AutoCloseable> keyedCloseables = new LinkedHashMap<>();
    private final LinkedHashSet<AutoCloseable> closeables = new LinkedHashSet<>();
    private volatile boolean cleared;

    protected CloseableViewModel() {
    }

    protected CloseableViewModel(AutoCloseable... initial) {
        for (AutoCloseable closeable : initial) {
            closeables.add(closeable);
        }
    }

    /** Runs when the view model is cleared, after its closeables are closed. */
    public void onCleared() {
    }

    /**
     * Adds a resource under a key; a resource already under the key is replaced and closed. After
     * clearing, the resource is closed at once.
     */
    public final void addCloseable(String key, AutoCloseable closeable) {
        if (cleared) {
            closeQuietly(closeable);
            return;
        }
        AutoCloseable previous;
        synchronized (keyedCloseables) {
            previous = keyedCloseables.put(key, closeable);
        }
        closeQuietly(previous);
    }

    /** Adds a resource to close when the view model is cleared (at once when it already is). */
    public final void addCloseable(AutoCloseable closeable) {
        if (cleared) {
            closeQuietly(closeable);
            return;
        }
        synchronized (closeables) {
            closeables.add(closeable);
        }
    }

    /** The resource added under the key, or null. */
    public final AutoCloseable getCloseable(String key) {
        synchronized (keyedCloseables) {
            return keyedCloseables.get(key);
        }
    }

    public final boolean isCleared() {
        return cleared;
    }

    /** Closes every resource, then runs onCleared; only the first call does anything. */
    public final void clear() {
        if (cleared) {
            return;
        }
        cleared = true;
        synchronized (keyedCloseables) {
            for (AutoCloseable closeable : keyedCloseables.values()) {
                closeQuietly(closeable);
            }
        }
        synchronized (closeables) {
            for (AutoCloseable closeable : closeables) {
                closeQuietly(closeable);
            }
            closeables.clear();
        }
        onCleared();
    }

    private static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

package unnamed;

import java.util.ArrayList;

/**
 * Collects callbacks to run: entries queues callbacks with their values; store maps each watched
 * value to the callbacks that depend on it, and when such values change their callbacks are
 * gathered into consumer (each once).
 */
public final class ResultCollector {
    public final ArrayList<PendingEntry> entries = new ArrayList<>();
    public final HashStore store = new HashStore();
    public final GroupedConsumer consumer = new GroupedConsumer();
}

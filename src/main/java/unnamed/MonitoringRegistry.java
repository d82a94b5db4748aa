package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The process's monitoring client: the registered one in holder, else defaultAnnotations (none). */
public final class MonitoringRegistry {
    public static final MonitoringRegistry holder = new MonitoringRegistry();
    public static final MonitorClient defaultAnnotations = new MonitorClient() {
    };

    /** The registered client, or null. */
    public final AtomicReference annotations = new AtomicReference();
}

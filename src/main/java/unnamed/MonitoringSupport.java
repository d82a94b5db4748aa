package unnamed;

/** Monitoring of the key set primitives: none is set up in this app. */
public final class MonitoringSupport {
    /** The logger that reports nothing. */
    public static final MonitoringLogger disabledMonitor = new MonitoringLogger() {
    };

    private MonitoringSupport() {
    }

    /** What a monitor would be told of the key set: its entries. */
    public static Object keysetInfo(KeyedPrimitives keyset) {
        return ((KeysetData) keyset.keysetData).entries;
    }
}

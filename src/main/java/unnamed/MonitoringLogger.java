package unnamed;

/** Where a wrapped primitive reports its use; the disabled one reports nothing. */
public interface MonitoringLogger {
}

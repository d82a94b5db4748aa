package unnamed;

/** A monitoring client that hands out MonitoringLoggers for key sets. */
public interface MonitorClient {
}

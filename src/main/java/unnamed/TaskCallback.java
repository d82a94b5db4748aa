package unnamed;

/**
 * Told about the tasks a serial executor runs.
 */
public interface TaskCallback {
}

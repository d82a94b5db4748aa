package unnamed;

/**
 * A provider that a service loader finds (one implementation of a service).
 */
public interface ServiceProvider {
}

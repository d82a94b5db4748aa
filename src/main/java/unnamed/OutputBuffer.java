package unnamed;

/**
 * Insets an insets builder (ProxyHolder) starts from; InsetsSnapshot, the compat dispatch's form,
 * is one.
 */
public interface OutputBuffer {
}

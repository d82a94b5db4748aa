package unnamed;

/**
 * The built-in service provider, the one the loader lists when no other is configured.
 */
public final class DefaultProvider implements ServiceProvider {
    public DefaultProvider() {
    }
}

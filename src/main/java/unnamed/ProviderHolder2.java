/*
 * Declares a single accessor that returns a ServiceProvider.
 */
package unnamed;

public interface ProviderHolder2 {
    ServiceProvider getProvider();
}

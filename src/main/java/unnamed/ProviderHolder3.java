/*
 * Single-method interface for anything that can supply a ProviderSource.
 */
package unnamed;

public interface ProviderHolder3 {
    public ProviderSource getProvider();
}

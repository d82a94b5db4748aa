package unnamed;

/**
 * The lifecycle a ProviderHolder3 (a view-tree lifecycle owner) exposes: navigation and
 * back-press listeners attach to it and detach from it.
 */
public interface ProviderSource extends NavProvider {
}

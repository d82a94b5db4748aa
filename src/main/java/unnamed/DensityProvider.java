package unnamed;

/** Gives the density used when nothing more specific is known. */
public interface DensityProvider {
    /** The default density (with its font scale). */
    Density getDefaultSize();
}

package unnamed;

/**
 * Converts an animated value to the vector (a Reference) that its animation runs on: converter
 * maps a value to its Reference.
 */
public final class ProviderFactory {
    /** Value to Reference. */
    public final ActionFunction2 converter;

    public ProviderFactory(ActionFunction2 converter) {
        this.converter = converter;
    }
}

package unnamed;

/**
 * Type of the extra last parameter, always passed as null, that tells a constructor overload apart
 * from the one it delegates to (for example the one that fills in default arguments). Never
 * instantiated.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}

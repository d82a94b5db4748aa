package unnamed;

/** Thrown when a property reference is used through reflection, which the program doesn't have. */
public final class KotlinReflectionNotFoundException extends RuntimeException {
    public KotlinReflectionNotFoundException(String message) {
        super(message);
    }
}

package unnamed;

/** The native objects of a signing could not all be released; the app should be restarted. */
public final class ResourceReleaseException extends IllegalStateException {
    public ResourceReleaseException() {
        super("The signing keys could not be released. Restart Clench before continuing.");
    }
}

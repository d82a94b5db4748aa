package unnamed;

/** A frame shows no code the reader can decode. */
public final class NoCodeFoundException extends Exception {
    public NoCodeFoundException() {
        super("No code found");
    }
}

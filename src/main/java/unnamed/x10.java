package unnamed;

/** A camera operation refused because its use case has gone (androidx's OperationCanceledException). */
public final class x10 extends RuntimeException {
    public x10(String message) {
        super(message);
    }
}

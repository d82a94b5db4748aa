/*
 * Checked exception carrying either a message or a cause.
 */
package unnamed;

public final class WrappedException extends Exception {
    public WrappedException(String str) {
        super(str);
    }

    public WrappedException(Throwable th) {
        super(th);
    }
}

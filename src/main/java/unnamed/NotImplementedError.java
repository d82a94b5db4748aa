/*
 * Error carrying a given message or, from the int constructor, a fixed one.
 */
package unnamed;

public final class NotImplementedError extends Error {

    public NotImplementedError(String str) {
        super(str);
    }

    public NotImplementedError(int i) {
        this("An operation is not implemented.");
    }
}

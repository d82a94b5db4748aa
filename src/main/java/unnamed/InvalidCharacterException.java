/*
 * An IllegalArgumentException whose message is either a bad character with its position or any
 * given text.
 */
package unnamed;

public final class InvalidCharacterException extends IllegalArgumentException {

    public InvalidCharacterException(char c, int i) {
        super("Invalid character '" + c + "' at position " + i);
    }

    public InvalidCharacterException(String s) {
        super(s);
    }
}

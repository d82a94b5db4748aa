package unnamed;

/**
 * The outcome of checking a database's schema against the one the app expects: isValid, or the
 * expected and found description of the first table that differs.
 */
public final class ValidationResult {
    public final String expectedFoundMsg;
    public final boolean isValid;

    public ValidationResult(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}

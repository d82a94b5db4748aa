/*
 * Declares a single operation that turns an AnnotatedString into a TextResult.
 */
package unnamed;

public interface Converter {
    TextResult convert(AnnotatedString annotatedString);
}

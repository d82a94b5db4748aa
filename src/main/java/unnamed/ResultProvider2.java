/*
 * Single-method interface that supplies a ProvidedResult from createResult.
 */
package unnamed;

public interface ResultProvider2 {
    ProvidedResult createResult();
}

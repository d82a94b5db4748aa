/*
 * Declares a single operation that derives an object from a ComposeUiSupport.
 */
package unnamed;

public interface Transformer {
   Object transform(ComposeUiSupport support);
}

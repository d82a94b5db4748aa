/*
 * Key path element that prints as a single asterisk and holds no state.
 */
package unnamed;

public final class Wildcard extends KeyPathElement {
   @Override
   public final String toString() {
      return "*";
   }
}

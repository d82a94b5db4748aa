/*
 * Keeps a Source through DelegateBase and exposes it via getSource; clone goes to Copyable's copy,
 * so no CloneNotSupportedException arises.
 */
package unnamed;

public final class CloneableValueHolder extends DelegateBase implements Copyable {
   @Override
   public final Source getSource() {
      return this.source;
   }

   @Override
   public final Object clone() {
      // Returns copy(), not Object.clone().
      return this.copy();
   }

   public CloneableValueHolder(Source source) {
      super(source);
   }
}

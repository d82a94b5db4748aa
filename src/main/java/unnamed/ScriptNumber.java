/*
 * Holds a BigInteger under a major type passed to CborItem. Equality needs both the superclass
 * check and the values to match, the hash XORs both, and toString is the bare number.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Objects;

public abstract class ScriptNumber extends CborItem {
   public final BigInteger value;

   public ScriptNumber(int majorType, BigInteger value) {
      super(majorType);
      // Rejects null here, so the other methods never see a null value.
      Objects.requireNonNull(value);
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ScriptNumber && super.equals(other)) {
         if (this.value.equals(((ScriptNumber)other).value)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return super.hashCode() ^ this.value.hashCode();
   }

   @Override
   public final String toString() {
      return this.value.toString();
   }
}

/*
 * Mutable carrier for two flags and two values, with no behaviour.
 */
package unnamed;

public final class ResultHolder {
   public boolean firstFlag;
   public boolean secondFlag;
   public Object firstValue;
   public Object secondValue;
}

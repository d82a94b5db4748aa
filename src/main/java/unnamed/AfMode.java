/*
 * Wraps an int as a value type: two instances are equal exactly when their ints match, and the
 * hash and string forms come from the same int. VALUES lists the instances for 0 through 5 in
 * order.
 */
package unnamed;

import java.util.List;

public final class AfMode {
  public final int value;
  
  @Override
  public final boolean equals(Object other) {
     if (other instanceof AfMode) {
        int otherValue = ((AfMode)other).value;
        int ownValue = this.value;
        return ownValue == otherValue;
     } else {
        return false;
     }
  }
  
  @Override
  public final int hashCode() {
     return Integer.hashCode(this.value);
  }
  
  @Override
  public final String toString() {
     return HashUtils.concat("AfMode(value=", this.value, ')');
  }

  public static final List VALUES = AnimationDefaults.listOf(new AfMode[]{new AfMode(0), new AfMode(1), new AfMode(2), new AfMode(3), new AfMode(4), new AfMode(5)});
  
  public AfMode(int value) {
     this.value = value;
  }

}

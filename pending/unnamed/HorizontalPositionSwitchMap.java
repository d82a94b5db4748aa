/*
 * Builds a switch lookup table indexed by HorizontalPosition ordinal, in which only ordinal 2 maps
 * to case 1 and every other entry stays 0.
 */
package unnamed;

public abstract class HorizontalPositionSwitchMap {
   public static final int[] $SwitchMap$unnamed$HorizontalPosition;

   static {
      int[] mapping = new int[HorizontalPosition.values().length];
      try {
         mapping[2] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$HorizontalPosition = mapping;
   }
}

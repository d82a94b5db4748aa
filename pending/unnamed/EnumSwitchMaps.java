/*
 * Builds an int table sized to the Kind constants, mapping slot 4 to case 1.
 */
package unnamed;

public abstract class EnumSwitchMaps {
   public static final int[] $SwitchMap$unnamed$Kind;

   static {
      int[] map = new int[Kind.values().length];
      try {
         map[4] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$Kind = map;
   }
}

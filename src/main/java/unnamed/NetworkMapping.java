/*
 * Builds a table from each Network constant's ordinal to a case number from 1 to 5 for use by
 * switch statements. A constant missing at run time is skipped by catching NoSuchFieldError, and
 * any unlisted ordinal stays 0.
 */
package unnamed;

import org.pelrador.Network;

public abstract class NetworkMapping {
   public static final int[] $SwitchMap$org$pelrador$Network;

   static {
      // Sized from values() so every ordinal is a valid index.
      int[] ordinals = new int[Network.values().length];
      try {
         ordinals[Network.BITCOIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Network.TESTNET.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Network.TESTNET4.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Network.SIGNET.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Network.REGTEST.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$org$pelrador$Network = ordinals;
   }
}

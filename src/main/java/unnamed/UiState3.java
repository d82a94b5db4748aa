/*
 * Immutable screen state made of a wallet list, a loading flag and two optional wallet ids: one
 * for a wallet that was deleted and one to navigate to. copy$default builds a modified copy from a
 * bit mask. equals and hashCode cover all four fields, and toString prints the state under the
 * name UiState.
 */
package unnamed;

import java.util.List;

public final class UiState3 {
   public final String deletedWalletId;
   public final boolean isLoading;
   public final String navigateToWalletId;
   public final List wallets;

   public UiState3(String deletedWalletId, String navigateToWalletId, List wallets, boolean isLoading) {
      // getClass() works as a null check here, so a null wallets list throws a
      // NullPointerException; both id strings may be null.
      wallets.getClass();
      this.wallets = wallets;
      this.isLoading = isLoading;
      this.deletedWalletId = deletedWalletId;
      this.navigateToWalletId = navigateToWalletId;
   }

   /**
    * Each set bit in mask keeps the value from state instead of the argument: 1 for wallets, 2 for
    * isLoading, 4 for deletedWalletId and 8 for navigateToWalletId. For example, mask 13 (1+4+8)
    * copies everything except isLoading.
    */
   public static UiState3 copy$default(UiState3 state, List wallets, boolean isLoading, String deletedWalletId, String navigateToWalletId, int mask) {
      if((mask & 1) != 0) {
         wallets = state.wallets;
      }

      if((mask & 2) != 0) {
         isLoading = state.isLoading;
      }

      if((mask & 4) != 0) {
         deletedWalletId = state.deletedWalletId;
      }

      if((mask & 8) != 0) {
         navigateToWalletId = state.navigateToWalletId;
      }

      // Null checks on the source state and on the resolved list, run before the new instance is
      // built.
      state.getClass();
      wallets.getClass();
      return new UiState3(deletedWalletId, navigateToWalletId, wallets, isLoading);
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      boolean result = same;
      if(this != other) {
         if(!(other instanceof UiState3)) {
            result = false;
         } else {
            UiState3 state = (UiState3)other;
            // Fields are compared in declaration order and the first mismatch ends the chain;
            // equalsNullSafe lets the nullable ids match when both are null.
            if(!TapsignerHelpers.equalsNullSafe(this.wallets, state.wallets)) {
               result = false;
            } else if(this.isLoading != state.isLoading) {
               result = false;
            } else if(!TapsignerHelpers.equalsNullSafe(this.deletedWalletId, state.deletedWalletId)) {
               result = false;
            } else if(!TapsignerHelpers.equalsNullSafe(this.navigateToWalletId, state.navigateToWalletId)) {
               result = false;
            } else {
               result = same;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int walletsHash = this.wallets.hashCode();
      // The running value is multiplied by 31 between fields in the order wallets, isLoading,
      // deletedWalletId, navigateToWalletId, and a null id contributes 0.
      int combined = HashUtils.hashBoolean(walletsHash * 31, 31, this.isLoading);
      String text = this.deletedWalletId;
      int zero = 0;
      int textHash;
      if(text == null) {
         textHash = 0;
      } else {
         textHash = text.hashCode();
      }

      textHash = (combined + textHash) * 31;
      text = this.navigateToWalletId;
      walletsHash = zero;
      if(text != null) {
         walletsHash = text.hashCode();
      }

      return textHash + walletsHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints the class name as UiState, not UiState3.
      builder.append("UiState(wallets=").append(this.wallets).append(", isLoading=").append(this.isLoading).append(", deletedWalletId=").append(this.deletedWalletId).append(", navigateToWalletId=").append(this.navigateToWalletId).append(')');
      return builder.toString();
   }
}

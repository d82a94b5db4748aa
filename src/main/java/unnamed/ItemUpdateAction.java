/*
 * Action with three behaviours for one Utxo, chosen by branch. Branch 0 records the entry's
 * outpoint and label into the store's UI state. Branch 1 asks the store to request the entry if it
 * is unspent. Any other value launches a metadata sync for the entry. The two-argument constructor
 * always selects branch 1.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemUpdateAction implements Action {
   public final Utxo entry;
   public final UtxoRequest store;
   public final int branch;

   public ItemUpdateAction(Utxo entry, UtxoRequest store) {
      this.branch = 1;
      this.entry = entry;
      this.store = store;
   }

   public ItemUpdateAction(UtxoRequest store, Utxo entry, int branch) {
      this.branch = branch;
      this.store = store;
      this.entry = entry;
   }

   @Override
   public final Object invoke() {
      int branch = this.branch;
      Object found = null;
      Unit result = Unit.INSTANCE;
      Utxo entry = this.entry;
      UtxoRequest store = this.store;
      switch (branch) {
         case 0: {
            String address = entry.outpoint();
            MutableStateFlow flow = store.uiState;
            Iterator iterator = ((UtxoSetState) flow.getValue()).utxos.iterator();
            while (iterator.hasNext()) {
               Object candidate = iterator.next();
               // The outpoint finds the current copy of the entry in the state list; the first
               // match wins, and no match leaves found null.
               if (((Utxo) candidate).outpoint().equals(address)) {
                  found = candidate;
                  break;
               }
            }
            Utxo match = (Utxo) found;
            Object current;
            UtxoSetState currentState;
            String label;
            // compareAndSet retries with a fresh state until no other writer has replaced it in
            // between, so each copy starts from the latest value; a missing match or missing label
            // falls back to an empty label.
            do {
               current = flow.getValue();
               currentState = (UtxoSetState) current;
               if (match == null || (label = match.label) == null) {
                  label = "";
               }
            } while (!flow.compareAndSet(current, UtxoSetState.copy(currentState, null, null, false, null, true, address, label, 15)));
            return result;
         }

         case 1:
            if (!entry.spent) {
               store.request(entry.outpoint());
            }
            return result;

         default: {
            String address = entry.outpoint();
            // walletId is read from the state once, at the moment the sync is launched.
            String walletId = ((UtxoSetState) store.uiState.getValue()).walletId;
            CoroutineLauncher.launch(
                  ModifierFactory.scopeOf(store),
                  null,
                  null,
                  new UtxoMetadataSync(store, address, walletId, null),
                  3
            );
            return result;
         }
      }
   }
}

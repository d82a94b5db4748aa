/*
 * Keeps the wallet screen state in a MutableStateFlow exposed read-only, plus a wallet list flow
 * filled by reloadWallets during construction. refresh uses the settings to pick one of three
 * outcomes. With price display off it updates the state. Offline it records whether a price is
 * already held. Otherwise, unless a price younger than five minutes exists, it updates the state
 * when a stale price is held and launches WalletPriceRefresh. selectWallet and onCleared share
 * activeJob.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;

import android.content.SharedPreferences;

public final class WalletViewModel extends CloseableViewModel {
   public final WalletRepository repository;
   public final NodeConfig settings;
   public final UtxoMetadataDao syncRepository;
   public final IoDispatcher walletCache;
   public final MutableStateFlow<UiState6> mutableState;
   public final StateFlow state;
   /**
    * Epoch milliseconds of the last price refresh, compared with the 300000 ms (five minute)
    * window in refresh.
    */
   public long lastRefreshMillis;
   /**
    * Current wallet-opening job. It is cancelled before being replaced in selectWallet and is also
    * cancelled in onCleared.
    */
   public Job activeJob;
   public String selectedWalletId;
   /** The stored wallets (a List of WalletData), read when the view model is made. */
   public final MutableStateFlow walletList = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
   public final StateFlow wallets = AsStateFlow.readOnly(this.walletList);

   public WalletViewModel(WalletRepository repository, NodeConfig settings, TransactionLabelDao labelDao, UtxoMetadataDao syncRepository, IoDispatcher walletCache) {
      super();
      this.repository = repository;
      this.settings = settings;
      this.syncRepository = syncRepository;
      this.walletCache = walletCache;
      this.mutableState = StateFlowKt.MutableStateFlow(new UiState6("Clench Wallet", 0L, 0L, 0L, 0L, 0, EmptyList.INSTANCE, false, false, (String)null, (String)null, false, BalanceUnit.SATS, (Double)null, false, false, false, "https://mempool.space", false, false, false, false, 100, null, null, 0, false, false));
      this.state = AsStateFlow.readOnly((MutableStateFlow)this.mutableState);
      StateFlowKt.MutableStateFlow((Object)null);
      WalletListStateKt.reloadWallets(this);
   }

   public final void refresh() {
      if (!this.settings.isBtcPriceEnabled()) {
         MutableStateFlow flow = this.mutableState;
         Object value;
         do {
            // Every attempt rebuilds the copy from the latest value, so concurrent changes are
            // kept.
            value = flow.getValue();
         } while (!flow.compareAndSet(value, UiState6.copy((UiState6)value, (String)null, 0L, 0L, 0L, 0L, 0, (EmptyList)null, false, false, (String)null, (String)null, false, (BalanceUnit)null, (Double)null, false, false, false, (String)null, false, false, false, false, 0, null, null, 0, false, false, 268386303)));
      } else if (this.settings.isOfflineMode()) {
         // In offline mode, whether btcPriceUsd is already non-null is passed as one of the copied
         // flags.
         MutableStateFlow flow = this.mutableState;
         Object value;
         do {
            value = flow.getValue();
         } while (!flow.compareAndSet(value, UiState6.copy((UiState6)value, (String)null, 0L, 0L, 0L, 0L, 0, (EmptyList)null, false, false, (String)null, (String)null, false, (BalanceUnit)null, (Double)null, ((UiState6)value).btcPriceUsd != null, true, false, (String)null, true, false, false, false, 0, null, null, 0, false, false, 268124159)));
      } else {
         long now = System.currentTimeMillis();
         Double currentPrice = ((UiState6)this.mutableState.getValue()).btcPriceUsd;
         // A held price is reused for five minutes; with the last refresh at t and now at t +
         // 120000, the method returns without launching anything.
         if (currentPrice != null && now - this.lastRefreshMillis < 300000L) {
            return;
         }

         // Reached only when a price exists and is at least five minutes old. With no price yet,
         // the state is left unchanged and the fetch below still runs.
         if (currentPrice != null && now - this.lastRefreshMillis >= 300000L) {
            MutableStateFlow flow = this.mutableState;
            Object value;
            do {
               value = flow.getValue();
            } while (!flow.compareAndSet(value, UiState6.copy((UiState6)value, (String)null, 0L, 0L, 0L, 0L, 0, (EmptyList)null, false, false, (String)null, (String)null, false, (BalanceUnit)null, (Double)null, true, false, false, (String)null, false, false, false, false, 0, null, null, 0, false, false, 268419071)));
         }

         CoroutineLauncher.launch(ModifierFactory.scopeOf(this), null, null, new WalletPriceRefresh(this, null, 14), 3);
      }

   }

   public final void selectWallet(String walletId) {
      Job job = this.activeJob;
      // The earlier wallet's opening job is asked to stop before the new one starts.
      if (job != null) {
         job.cancel(null);
      }

      this.selectedWalletId = walletId;
      SharedPreferences preferences = this.settings.preferences;
      SharedPreferences.Editor editor = preferences.edit();
      editor.putString("last_viewed_wallet_id", walletId);
      // apply writes the preference asynchronously, so the id is stored as last_viewed_wallet_id
      // without blocking this call.
      editor.apply();
      this.activeJob = WalletOpeningKt.launchOpening(this, walletId);
   }

   @Override
   public final void onCleared() {
      Job job = this.activeJob;
      if (job != null) {
         job.cancel(null);
      }

   }
}

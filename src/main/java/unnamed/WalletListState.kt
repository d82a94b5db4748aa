package unnamed

import java.time.Instant
import kotlinx.coroutines.launch
import net.tordario.wallet.data.local.entity.WalletEntity

/**
 * Reads the stored wallets into [WalletViewModel.walletList] (what [WalletViewModel.wallets]
 * shows, e.g. the name and identicon of the wallet being unlocked), in the view model's scope.
 */
fun WalletViewModel.reloadWallets() {
    val target = walletList
    val repo = repository
    viewModelScope.launch {
        target.value = repo.getAllWallets().map { it.toWalletData() }
    }
}

/** The stored wallet as the screens use it. */
fun WalletEntity.toWalletData(): WalletData = WalletData(
    id, name, descriptor, changeDescriptor, isWatchOnly, isMultisig,
    Instant.ofEpochMilli(createdAtEpochMs), network, preferredHardwareWallet, hasPassphrase,
    identiconBytes, masterFingerprint, derivationPath, importedViaDevice
)

package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import net.tordario.wallet.data.local.entity.WalletEntity

/**
 * Loads stored wallet [walletId] into the seed phrase screen's state (SignerSettingsViewModel):
 * its id, watch-only / multisig / passphrase flags and descriptors, with the words hidden. A
 * wallet that can't be read leaves its error message in the state.
 */
object SeedScreenLoad {
    @JvmStatic
    fun load(viewModel: SignerSettingsViewModel, walletId: String) {
        ModifierFactory.scopeOf(viewModel).launch {
            val entity = try {
                viewModel.storage.walletDao.getWalletByName(walletId) as WalletEntity?
                    ?: throw IllegalArgumentException("Wallet not found")
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                viewModel.setXpub(e.message ?: "The wallet could not be loaded")
                return@launch
            }
            while (true) {
                val current = viewModel.state.value as UiState2
                val next = UiState2(walletId, entity.isWatchOnly, entity.isMultisig, entity.hasPassphrase,
                    current.accountXpub, current.xpubLabel, entity.descriptor, entity.changeDescriptor, false,
                    null, false, emptyList(), current.fingerprintBytes, current.masterFingerprintBytes)
                if (viewModel.state.compareAndSet(current, next)) break
            }
        }
    }
}

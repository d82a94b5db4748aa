package unnamed

import kotlinx.coroutines.delay

class HardwareWalletNameRefresher(
    private val viewModel: BackupViewModel,
    private val caseIndex: Int,
) {
    suspend fun invoke(): Any? {
        // caseIndex selects the task: 0 returns the fetch result, and every other case updates
        // state and returns Unit.
        when (caseIndex) {
            0 -> {
                return viewModel.deviceFetcher.fetch()
            }
            1 -> {
                // Only the first listed wallet counts. With no wallets or an unknown value, the
                // name is "None". This throws ClassCastException if deviceSource is not a
                // WalletRepository.
                val preferredHardwareWallet = (viewModel.deviceSource as WalletRepository).listWallets()
                    .firstOrNull()?.preferredHardwareWallet
                // "FOUNDATION_PASSPORT" and "PASSPORT" both map to the same display name.
                val name = when (preferredHardwareWallet) {
                    "ONEKEY_PRO" -> "OneKey Pro"
                    "SPECTER_DIY" -> "Specter DIY"
                    "SEEDSIGNER" -> "SeedSigner"
                    "FOUNDATION_PASSPORT" -> "Foundation Passport"
                    "JADE" -> "Jade"
                    "KRUX" -> "Krux"
                    "COLDCARD_Q" -> "Coldcard Q"
                    "COLDCARD_MK4" -> "Coldcard Mk4"
                    "COLDCARD_MK5" -> "Coldcard Mk5"
                    "TAPSIGNER" -> "TAPSIGNER"
                    "KEYSTONE" -> "Keystone"
                    "PASSPORT" -> "Foundation Passport"
                    else -> "None"
                }
                val state = viewModel.state
                // Retry until no other write lands between the read and compareAndSet, so
                // concurrent changes to other fields survive.
                do {
                    val oldValue = state.value
                } while (!state.compareAndSet(oldValue, oldValue.copy(hardwareWalletName = name)))
                return Unit
            }
            2 -> {
                val walletsList = (viewModel.deviceSource as WalletRepository).listWallets()
                val state = viewModel.state
                do {
                    val oldValue = state.value
                } while (!state.compareAndSet(oldValue, oldValue.copy(wallets = walletsList)))
                return Unit
            }
            else -> {
                // hide the message again after three seconds
                delay(3000L)
                val state = viewModel.state
                do {
                    val oldValue = state.value
                } while (!state.compareAndSet(oldValue, oldValue.copy(isMessageVisible = false)))
                return Unit
            }
        }
    }
}

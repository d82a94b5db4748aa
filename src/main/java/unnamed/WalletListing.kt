package unnamed

import net.tordario.wallet.data.local.entity.WalletEntity

/** Every stored wallet (the wallets table), newest first. */
@Suppress("UNCHECKED_CAST")
suspend fun WalletRepository.getAllWallets(): List<WalletEntity> =
    walletDao.getAllWallets() as List<WalletEntity>

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import net.tordario.wallet.data.local.entity.WalletEntity

/**
 * Loads stored wallet [walletId] into the wallet info screen's state (ExtendedKeyViewModel.setKey
 * launches it after putting the id in the state with loading on): name, multisig and watch-only
 * flags, network, the descriptors, the preferred hardware wallet, the identicon bytes and, for a single-key wallet, its
 * account public key (shown in the SLIP-132 form of its script type: xpub/ypub/zpub, tpub/upub/vpub
 * on test networks), master fingerprint, origin path and account number. Nothing is written when
 * the screen moved on to another wallet meanwhile; a failure ends loading with its message.
 */
class KeyUpdateTask(
    private val viewModel: ExtendedKeyViewModel,
    private val walletId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = try {
            val entity = viewModel.store.walletDao.getWalletByName(walletId) as WalletEntity?
                ?: throw IllegalArgumentException("Wallet not found")
            entity
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            update { it.loading = false; it.errorMessage = e.message ?: "The wallet could not be loaded"; it.keepError = false }
            return
        }
        val key = if (loaded.isMultisig) null else DescriptorAccountKey.parse(loaded.descriptor, loaded.network)
        update { state ->
            state.walletName = loaded.name
            state.multisig = loaded.isMultisig
            state.hasDescriptor = loaded.descriptor.isNotBlank()
            state.watchOnly = loaded.isWatchOnly
            state.network = loaded.network
            state.account = key?.account ?: 0
            state.accountName = "Account #" + (key?.account ?: 0)
            state.publicKey = key?.publicKey ?: ""
            state.scriptType = key?.type ?: state.scriptType
            state.masterFingerprint = loaded.masterFingerprint ?: key?.fingerprint
            // Kept without the root "m/": the key card shows it as "m/" + path.
            state.originPath = (loaded.derivationPath ?: key?.originPath)?.removePrefix("m/")
            state.deviceType = loaded.preferredHardwareWallet
            state.descriptorBytes = loaded.identiconBytes
            state.exportText = if (loaded.changeDescriptor.isBlank()) loaded.descriptor
                else loaded.descriptor + "\n" + loaded.changeDescriptor
            state.descriptorText = loaded.descriptor
            state.loading = false
            state.errorMessage = null
            state.keepError = false
        }
    }

    /** The fields this task writes, starting from the current state's values. */
    private class Fields(from: WalletState) {
        var walletName: String? = from.walletName
        var multisig = from.multisig
        var hasDescriptor = from.hasDescriptor
        var watchOnly = from.watchOnly
        var network: String? = from.network
        var account = from.account
        var accountName: String? = from.accountName
        var publicKey: String? = from.publicKey
        var scriptType: String? = from.scriptType
        var masterFingerprint: String? = from.masterFingerprint
        var originPath: String? = from.originPath
        var deviceType: String? = from.deviceType
        var exportText: String? = from.exportText
        var descriptorBytes: ByteArray? = from.descriptorBytes
        var loading = from.loading
        var errorMessage: String? = from.errorMessage
        var descriptorText: String? = from.descriptorText
        /** Whether errorMessage keeps the current value. */
        var keepError = true
    }

    /**
     * Applies [change] to the state of this wallet, retrying until it lands on an unchanged value;
     * does nothing once the state is about another wallet.
     */
    private inline fun update(change: (Fields) -> Unit) {
        val flow = viewModel.stateFlow
        while (true) {
            val current = flow.value
            if (current.walletId != walletId) return
            val f = Fields(current)
            change(f)
            // Fields 1-12, 14, 16, 18, 19 (unless kept) and 21 are taken; every other one is kept.
            var taken = 0
            for (bit in intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 16, 18, 21)) taken = taken or (1 shl bit)
            if (!f.keepError) taken = taken or (1 shl 19)
            val next = WalletState.copy(
                current, null, f.walletName, f.multisig, f.hasDescriptor, f.watchOnly, f.network, f.account,
                f.accountName, f.publicKey, f.scriptType, f.masterFingerprint, f.originPath, f.deviceType, null,
                f.exportText, null, f.descriptorBytes, null, f.loading, f.errorMessage, false, f.descriptorText, null, null, null,
                false, false, false, null, ((1 shl 29) - 1) and taken.inv(),
            )
            if (flow.compareAndSet(current, next)) return
        }
    }

    /** The single account key of a descriptor, e.g. the [fp/84'/0'/0']xpub... of a wpkh descriptor. */
    private class DescriptorAccountKey(
        val fingerprint: String,
        val originPath: String,
        val account: Int,
        val publicKey: String,
        val prefix: String,
        /** The script type shown: the SLIP-132 prefix, or SINGLE_SIG_TAPROOT for a tr() descriptor (its key has no prefix of its own). */
        val type: String,
    ) {
        companion object {
            private val KEY = Regex("""\[([0-9a-fA-F]{8})((?:/[0-9]+['hH]?)*)]([1-9A-HJ-NP-Za-km-z]{100,120})""")

            /** The descriptor's account key, or null when it has none in that form. */
            fun parse(descriptor: String, network: String): DescriptorAccountKey? {
                val match = KEY.find(descriptor) ?: return null
                val (fingerprint, path, key) = match.destructured
                val testnet = network != "mainnet" && network != "bitcoin"
                val script = descriptor.trim()
                val prefix = when {
                    script.startsWith("sh(wpkh(") -> if (testnet) "upub" else "ypub"
                    script.startsWith("wpkh(") -> if (testnet) "vpub" else "zpub"
                    else -> if (testnet) "tpub" else "xpub"
                }
                val account = path.split('/').lastOrNull { it.isNotEmpty() }
                    ?.trimEnd('\'', 'h', 'H')?.toIntOrNull() ?: 0
                val shown = SignerHelpers.withVersion(key, VERSIONS.getValue(prefix)) ?: key
                val type = if (script.startsWith("tr(")) "SINGLE_SIG_TAPROOT" else prefix
                return DescriptorAccountKey(fingerprint.lowercase(), "m$path", account, shown, prefix, type)
            }

            private val VERSIONS = mapOf(
                "xpub" to 0x0488B21E, "ypub" to 0x049D7CB2, "zpub" to 0x04B24746,
                "tpub" to 0x043587CF, "upub" to 0x044A5262, "vpub" to 0x045F1CF6,
            )
        }
    }
}

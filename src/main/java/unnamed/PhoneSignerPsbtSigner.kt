/*
 * Signs a PSBT string with a multisig wallet's stored signer descriptors and returns the
 * serialized, signed PSBT. The whole run holds the wallet's mutex, so calls for the same walletId
 * run one at a time. It reads two descriptor strings from the key store, builds receive and change
 * descriptors, an in-memory persister and a wallet, then releases the descriptors before parsing,
 * signing and serializing the PSBT. Every native object made so far goes to cacheLeases.closeAll
 * on each failure path, and all of them are released at the end.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import org.pelrador.Descriptor
import org.pelrador.Network
import org.pelrador.Persister
import org.pelrador.Psbt
import org.pelrador.Wallet

internal class PhoneSignerPsbtSigner(
    private val repo: WalletRepository,
    private val walletId: String,
    private val psbt: String,
) {
    suspend operator fun invoke(): String = repo.walletMutex(walletId).withLock {
        // Validation runs first, so a malformed PSBT fails before any wallet or key lookup.
        SigningState.requireValidPsbt(psbt)
        val wallet = repo.localStore.getWalletByName(walletId)
            ?: throw IllegalArgumentException("Wallet not found: $walletId")
        require(wallet.isMultisig) { "Phone signer PSBT signing is only available for multisig wallets" }

        // Both the receive and change key strings must be present; a missing one throws
        // IllegalStateException through error.
        val signerKeys = repo.keyStore.preferences().getString(signerKeysKey(walletId), null)
            ?: error("No Harbor phone signer keys are stored for this wallet")
        val changeKeys = repo.keyStore.preferences().getString(changeKeysKey(walletId), null)
            ?: error("No Harbor phone signer change keys are stored for this wallet")
        // Any network value other than "testnet" maps to the main Bitcoin network.
        val npubNetwork = if (wallet.network == "testnet") Network.TESTNET else Network.BITCOIN

        var receiveDescriptor: Descriptor? = null
        val changeDescriptor: Descriptor
        try {
            // receiveDescriptor is declared before the try so the catch can close it when building
            // the change descriptor throws.
            receiveDescriptor = Descriptor(signerKeys, NetworkMapper.toNetworkKind(npubNetwork))
            changeDescriptor = Descriptor(changeKeys, NetworkMapper.toNetworkKind(npubNetwork))
        } catch (e: Throwable) {
            // the change descriptor was not created yet
            repo.cacheLeases.closeAll(listOfNotNull(null, receiveDescriptor to Descriptor::close))
            throw e
        }

        var persistence: Persister? = null
        val bdkWallet: Wallet
        try {
            // The persister is in-memory only, so nothing about this signing wallet is written to
            // storage.
            persistence = Persister.newInMemory()
            bdkWallet = Wallet(receiveDescriptor, changeDescriptor, npubNetwork, persistence)
        } catch (e: Throwable) {
            // the wallet was not created yet
            repo.cacheLeases.closeAll(
                listOfNotNull(
                    null,
                    persistence to Persister::close,
                    changeDescriptor to Descriptor::close,
                    receiveDescriptor to Descriptor::close,
                ),
            )
            throw e
        }

        // the descriptors are no longer needed once the wallet exists
        if (!repo.cacheLeases.closeAll(
                listOfNotNull(changeDescriptor to Descriptor::close, receiveDescriptor to Descriptor::close),
            )
        ) {
            repo.cacheLeases.closeAll(listOfNotNull(bdkWallet to Wallet::close, persistence to Persister::close))
            throw ResourceReleaseException()
        }
        checkNotNull(persistence)
        WalletHandle(bdkWallet, persistence)

        val psbtHandle = try {
            Psbt(psbt)
        } catch (e: Exception) {
            // A PSBT that fails to parse still releases the wallet and persister before the
            // exception propagates.
            repo.cacheLeases.closeAll(listOfNotNull(bdkWallet to Wallet::close, persistence to Persister::close))
            throw e
        }
        // The serialized PSBT is the try's value and so the result of invoke; the finally block
        // closes the PSBT, wallet and persister in that order, whether signing succeeds or throws.
        try {
            bdkWallet.sign(psbtHandle)
            psbtHandle.serialize()
        } finally {
            repo.cacheLeases.closeAll(
                listOfNotNull(
                    psbtHandle to Psbt::close,
                    bdkWallet to Wallet::close,
                    persistence to Persister::close,
                ),
            )
        }
    }
}

package unnamed

import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.tordario.wallet.data.local.entity.WalletEntity
import org.pelrador.Descriptor
import org.pelrador.NetworkKind
import org.pelrador.Persister
import org.pelrador.Wallet

/**
 * A new phone signer: a 24-word seed made on this phone and its BIP-48 multisig account
 * (CoroutineTask 1), made off the main thread.
 */
@Suppress("UNCHECKED_CAST")
suspend fun WalletRepository.createPhoneSigner(): WalletSetupResult =
    withContext(Dispatchers.IO, CoroutineTask(this, null, 1) as suspend CoroutineScope.() -> WalletSetupResult)

/**
 * The key expression of a signer slot in a descriptor: "[fingerprint/path]key" when the origin
 * is known, else the bare key.
 */
fun keyExpression(signer: SignerEntry): String {
    val info = SignerHelpers.parseKey(signer.xpub, signer.fingerprint, signer.path)
        ?: throw IllegalArgumentException("Signer \"" + signer.name + "\" has no public key")
    val fingerprint = info.fingerprint
    val path = info.path
    return if (fingerprint != null && path != null) WalletRepository.formatDescriptor(info.key, fingerprint, path) else info.key
}

/**
 * The receive (keychain 0) or change (keychain 1) descriptor of a P2WSH sorted multisig over
 * the slots: wsh(sortedmulti(m, each key with its keychain and wildcard)).
 */
fun vaultDescriptor(requiredSigs: Int, signers: List<SignerEntry>, keychain: Int): String =
    "wsh(sortedmulti(" + requiredSigs + "," + signers.joinToString(",") { keyExpression(it) + "/" + keychain + "/*" } + "))"

/**
 * The same descriptor as [vaultDescriptor] with the phone signers' private keys (the slots'
 * encryptedSeed: "[fingerprint/path]xprv") in place of their public keys: the descriptor the
 * phone signs with.
 */
fun vaultSigningDescriptor(requiredSigs: Int, signers: List<SignerEntry>, keychain: Int): String =
    vaultDescriptor(requiredSigs, signers.map { slot ->
        val secret = slot.encryptedSeed
        if (slot.phoneSigner && secret != null) slot.copy(xpub = secret) else slot
    }, keychain)

/** Where the phone signs wallet [walletId]'s receive keychain from: its secret receive descriptor in the key store. */
fun signerKeysKey(walletId: String): String = DatabaseKeyStore.EXTERNAL_DESCRIPTOR_PREFIX + walletId

/** Where the phone signs wallet [walletId]'s change keychain from: its secret change descriptor in the key store. */
fun changeKeysKey(walletId: String): String = DatabaseKeyStore.INTERNAL_DESCRIPTOR_PREFIX + walletId

/**
 * Creates the multisig wallet the setup describes (the view model's state): builds its
 * descriptors, opens it in its own database file ("wallet_" + id + ".db"), keeps it open in the
 * repository's cache, keeps its phone signers' keys in the key store (it is watch-only without
 * any), stores its row, saves its signers in the Signer Vault, then hands its id to [onCreated]. While it runs
 * state.isCreating is true; a failure is shown as state.error.
 */
suspend fun createVaultWallet(viewModel: SignerVaultViewModel, onCreated: ActionFunction2<Any?, Any?>) {
    val state = viewModel.state
    val repository = viewModel.repository
    state.update { it.copy(isCreating = true, error = null) }
    try {
        val setup = state.value
        val external = vaultDescriptor(setup.requiredSigs, setup.signers, 0)
        val internal = vaultDescriptor(setup.requiredSigs, setup.signers, 1)
        val testnet = viewModel.network.isTestnet()
        val walletId = UUID.randomUUID().toString()
        val texts = withContext(Dispatchers.IO) {
            val kind = if (testnet) NetworkKind.TEST else NetworkKind.MAIN
            val descriptor = Descriptor(external, kind)
            val changeDescriptor = Descriptor(internal, kind)
            try {
                val file = repository.context.getDatabasePath("wallet_" + walletId + ".db")
                file.parentFile?.mkdirs()
                val persister = Persister.newSqlite(file.absolutePath)
                val wallet = try {
                    Wallet(descriptor, changeDescriptor, repository.network(), persister)
                } catch (e: Throwable) {
                    persister.destroy()
                    throw e
                }
                repository.walletCache[walletId] = WalletHandle(wallet, persister)
                Pair(descriptor.toString(), changeDescriptor.toString())
            } finally {
                descriptor.destroy()
                changeDescriptor.destroy()
            }
        }
        // The phone signers' keys stay on this phone with the wallet's secrets: the descriptors
        // they sign with, and the seed words of the first.
        val phoneSigners = setup.signers.filter { it.phoneSigner && it.encryptedSeed != null }
        if (phoneSigners.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                val kind = if (testnet) NetworkKind.TEST else NetworkKind.MAIN
                val secrets = listOf(0, 1).map { keychain ->
                    val descriptor = Descriptor(vaultSigningDescriptor(setup.requiredSigs, setup.signers, keychain), kind)
                    try {
                        descriptor.toStringWithSecret()
                    } finally {
                        descriptor.destroy()
                    }
                }
                repository.keyStore.saveSecrets(walletId, phoneSigners[0].seedWords.joinToString(" "), secrets[0], secrets[1])
            }
        }
        val entity = WalletEntity(
            walletId,
            setup.walletName.trim(),
            texts.first,
            texts.second,
            isWatchOnly = phoneSigners.isEmpty(),
            isMultisig = true,
            createdAtEpochMs = System.currentTimeMillis(),
            network = if (testnet) "testnet" else "mainnet",
            preferredHardwareWallet = setup.signers.firstOrNull { !it.phoneSigner && it.type != null }?.type,
        )
        val store = repository.walletDao
        suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
            val insert = ActionFunction2<Any?, Any?> { session ->
                store.lock.insert(session as DatabaseSession, entity)
                Unit
            }
            DeviceChecks.runSuspending(completion, insert, store.walletDao, false, true)
        }
        // The wallet's signers go into the Signer Vault too (source "multisig_create"); one that
        // can't be saved (a phone signer, a key without origin) doesn't stop the others.
        for (signer in setup.signers) {
            if (signer.alreadySaved || signer.phoneSigner) continue
            try {
                viewModel.saveSigner(signer, "multisig_create")
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (ignored: Throwable) {
            }
        }
        state.update { it.copy(isCreating = false) }
        onCreated.invoke(walletId)
    } catch (cancelled: CancellationException) {
        state.update { it.copy(isCreating = false) }
        throw cancelled
    } catch (failure: Throwable) {
        state.update {
            it.copy(isCreating = false, error = "Could not create the wallet: " + (failure.message ?: failure.toString()))
        }
    }
}

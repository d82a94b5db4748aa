/*
 * Creates a new wallet as a suspend lambda with one suspension point. The first run gets a
 * mnemonic, derives a secret key and the external and internal descriptors, then opens a SQLite
 * persister and a Wallet for the new id. It then opens the wallet in the service, saves the
 * secrets, and saves a WalletEntity through the DAO, which is where it may suspend. A resume
 * restores the saved fields, and either run ends by building the returned pair of words and
 * WalletData. Failure handling depends on the stage: before the wallet is open, partial objects go
 * to the cache leases; after that, resetState undoes it.
 */
package unnamed

import java.time.Instant
import java.util.UUID
import net.tordario.wallet.data.local.entity.WalletEntity
import org.pelrador.Descriptor
import org.pelrador.DescriptorSecretKey
import org.pelrador.KeychainKind
import org.pelrador.Mnemonic
import org.pelrador.Network
import org.pelrador.Persister
import org.pelrador.Wallet
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Creates a wallet from [mnemonicWords], or from a newly generated mnemonic when they are null,
 * stores it and returns its words together with the wallet data.
 * The secret key and the mnemonic are handed to the leases for clearing on every exit.
 */
class WalletCreationCoroutine(
    @JvmField val walletService: WalletRepository,
    @JvmField val mnemonicWords: List<String>?,
    @JvmField val keyIndex: Int,
    @JvmField val externalDescriptor: ImportCallback?,
    @JvmField val walletName: String,
    @JvmField val descriptorFactory: DescriptorFactoryHolder,
    completion: Continuation?,
) : SuspendLambda(2, completion), ScopeBlock {
    /**
     * The saved fields keep the locals that the label 1 resume needs, because invokeSuspend starts
     * with fresh locals each time.
     */
    @JvmField var savedMnemonic: Mnemonic? = null
    lateinit var savedKeyRef: MutableHolder
    lateinit var savedWords: List<*>
    lateinit var savedExternalText: String
    lateinit var savedInternalText: String
    lateinit var savedWalletId: String
    @JvmField var savedMetadata: String? = null
    lateinit var savedEntity: WalletEntity
    @JvmField var label: Int = 0

    /**
     * Builds a fresh instance with the same inputs; the scope value is ignored.
     */
    override fun create(value: Any?, completion: Continuation): Continuation =
        WalletCreationCoroutine(walletService, mnemonicWords, keyIndex, externalDescriptor, walletName, descriptorFactory, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation) as WalletCreationCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val walletName = this.walletName
        val importCallback = this.externalDescriptor
        val service = this.walletService
        val keyRef: MutableHolder
        // Stays null until the mnemonic exists, so an earlier failure passes null into the final
        // release list.
        var mnemonic: Mnemonic? = null
        // Set only on the label 0 path, which is also the only path that reads it.
        lateinit var network: Network
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // The holder lets the final release reach the secret key, both on this run and
                // after a resume restores it from savedKeyRef.
                keyRef = MutableHolder()
                network = service.network()
            }
            1 -> {
                keyRef = savedKeyRef
                mnemonic = savedMnemonic
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val leases = service.cacheLeases
        // Non-null only while the service itself has to release the descriptors after a failure.
        var descriptors: Pair<Descriptor, Descriptor>? = null
        val words: List<*>
        val walletId: String
        val externalText: String
        val internalText: String
        val metadata: String?
        val entity: WalletEntity
        val walletData: Pair<List<*>, WalletData>
        try {
            if (label == 0) {
                val mnemonicWords = this.mnemonicWords
                val created = if (mnemonicWords != null) {
                    // Given words are joined with single spaces and parsed; otherwise the
                    // generator makes a mnemonic from keyIndex.
                    Mnemonic.fromString(CollectionJoiner.joinToString(mnemonicWords, " ", null, null, null, 62))
                } else {
                    service.mnemonicGenerator.generate(keyIndex)
                }
                mnemonic = created
                // The returned words are the given list as is, or the generated mnemonic's text
                // split on spaces. A phrase of words separated by single spaces gives one entry
                // per word.
                words = mnemonicWords ?: StringUtils.split(created.toString(), arrayOf(" "))
                val secretKey = DescriptorSecretKey(NetworkMapper.toNetworkKind(network), created, "")
                keyRef.value = secretKey
                val factory = descriptorFactory

                var external: Descriptor? = null
                var internal: Descriptor? = null
                val pair: Pair<Descriptor, Descriptor>
                try {
                    external = DescriptorFactory.build(secretKey, factory, KeychainKind.EXTERNAL, network)
                    internal = DescriptorFactory.build(keyRef.value as DescriptorSecretKey, factory, KeychainKind.INTERNAL, network)
                    pair = Pair(checkNotNull(external), checkNotNull(internal))
                } catch (e: Throwable) {
                    // If either build throws, both descriptors go to the leases with their
                    // build-failure keys before the rethrow; either one may still be null.
                    // descriptors is still null here, so the outer catch does not close them.
                    leases.releaseAll(
                        ArrayUtils.toList(
                            arrayOf(
                                DescriptorKeyFactory.create(internal, ValidationKeys.internalOnBuildFailure),
                                DescriptorKeyFactory.create(external, ValidationKeys.externalOnBuildFailure),
                            )
                        )
                    )
                    throw e
                }

                // descriptors is non-null only across the text conversions, the UUID and the path
                // lookup. A throw inside that window makes the outer catch close the pair through
                // the service.
                descriptors = pair
                externalText = pair.first.toString()
                internalText = pair.second.toString()
                val externalSecret = pair.first.toStringWithSecret()
                val internalSecret = pair.second.toStringWithSecret()
                walletId = UUID.randomUUID().toString()
                // Each wallet gets its own database file named from its id; for example, id abc
                // gives wallet_abc.db in the context's database directory.
                val databasePath = service.context.getDatabasePath("wallet_" + walletId + ".db").absolutePath
                descriptors = null

                var persister: Persister? = null
                val wallet: Wallet
                try {
                    persister = Persister.newSqlite(databasePath)
                    wallet = Wallet(pair.first, pair.second, network, persister)
                } catch (e: Throwable) {
                    // persister is still null if newSqlite itself threw; the leading null entry is
                    // passed along as is.
                    leases.releaseAll(
                        ArrayUtils.toList(
                            arrayOf(
                                null,
                                DescriptorKeyFactory.create(persister, ValidationKeys.persisterOnOpenFailure),
                                DescriptorKeyFactory.create(pair.second, ValidationKeys.internalOnOpenFailure),
                                DescriptorKeyFactory.create(pair.first, ValidationKeys.externalOnOpenFailure),
                            )
                        )
                    )
                    throw e
                }

                // When tryReleaseAll for the descriptors returns false, the wallet and persister
                // are offered to the leases and creation stops with WalletCleanupException, before
                // the service ever sees the wallet.
                if (!leases.tryReleaseAll(
                        ArrayUtils.toList(
                            arrayOf(
                                DescriptorKeyFactory.create(pair.second, ValidationKeys.internalOnRegister),
                                DescriptorKeyFactory.create(pair.first, ValidationKeys.externalOnRegister),
                            )
                        )
                    )
                ) {
                    leases.tryReleaseAll(
                        ArrayUtils.toList(
                            arrayOf(
                                DescriptorKeyFactory.create(wallet, ValidationKeys.walletOnRegisterFailure),
                                DescriptorKeyFactory.create(persister, ValidationKeys.persisterOnRegisterFailure),
                            )
                        )
                    )
                    throw WalletCleanupException()
                }
                // From this call on, every failure path calls resetState with the same id and
                // callback before rethrowing.
                service.openWallet(walletId, WalletHandle(wallet, checkNotNull(persister)), importCallback)

                // Once the wallet is open, an exception removes it again.
                val outcome: Any?
                try {
                    // Stores, under the wallet id, the words joined with spaces and both
                    // descriptors' secret strings.
                    service.keyStore.saveSecrets(
                        walletId,
                        CollectionJoiner.joinToString(words, " ", null, null, null, 62),
                        externalSecret,
                        internalSecret,
                    )
                    // Only Network.BITCOIN is recorded as mainnet; every other network is recorded
                    // as testnet.
                    metadata = if (network == Network.BITCOIN) "mainnet" else "testnet"
                    // The identicon is computed from the external descriptor's public text, not
                    // its secret form.
                    val descriptorBytes = WalletRepository.generateIdenticon(externalText, null)
                    val createdAt = System.currentTimeMillis()
                    entity = WalletEntity(
                        walletId,
                        walletName,
                        externalText,
                        internalText,
                        false,
                        false,
                        createdAt,
                        metadata,
                        hasPassphrase = false,
                        identiconBytes = descriptorBytes,
                    )
                    val repository = service.walletDao
                    // Everything the resume needs is written before label becomes 1, so the label
                    // 1 path can rebuild the words, texts, id, metadata and entity.
                    savedMnemonic = created
                    savedKeyRef = keyRef
                    savedWords = words
                    savedExternalText = externalText
                    savedInternalText = internalText
                    savedWalletId = walletId
                    savedMetadata = metadata
                    savedEntity = entity
                    this.label = 1
                    // saveWallet runs with this instance as its continuation. If it suspends, its
                    // completion re-enters invokeSuspend at label 1 with the result.
                    outcome = (suspend { repository.saveWallet(entity) }).startCoroutineUninterceptedOrReturn(this)
                } catch (e: Exception) {
                    service.resetState(walletId, importCallback)
                    throw e
                }
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                entity = savedEntity
                metadata = savedMetadata
                walletId = savedWalletId
                internalText = savedInternalText
                externalText = savedExternalText
                words = savedWords
                try {
                    // A failed save arrives here as the result and takes the same resetState path
                    // as a failure that happens without suspending.
                    ResultKt.throwOnFailure(result)
                } catch (e: Exception) {
                    service.resetState(walletId, importCallback)
                    throw e
                }
            }

            try {
                // Uses the millisecond timestamp taken before the save, so the stored entity and
                // the returned data carry the same time.
                val createdAt = Instant.ofEpochMilli(entity.createdAtEpochMs)
                val data = WalletData(
                    walletId,
                    walletName,
                    externalText,
                    internalText,
                    false,
                    false,
                    createdAt,
                    metadata,
                    null, false, null, null, null, null,
                )
                walletData = Pair(words, data)
            } catch (e: Exception) {
                service.resetState(walletId, importCallback)
                throw e
            }
        } catch (e: Throwable) {
            // Closes the descriptors only inside the window set up above, then releases the key
            // and mnemonic with ClearAction(23) and ClearAction(24) before rethrowing.
            if (descriptors != null) {
                service.closeDescriptors(DescriptorPair(descriptors.first, descriptors.second))
            }
            service.cacheLeases.releaseAll(
                ArrayUtils.toList(
                    arrayOf(
                        DescriptorKeyFactory.create(keyRef.value, ClearAction(23)),
                        DescriptorKeyFactory.create(mnemonic, ClearAction(24)),
                    )
                )
            )
            throw e
        }
        // The success path repeats the release; on a resumed run it uses the key holder and
        // mnemonic restored from the saved fields.
        service.cacheLeases.releaseAll(
            ArrayUtils.toList(
                arrayOf(
                    DescriptorKeyFactory.create(keyRef.value, ClearAction(23)),
                    DescriptorKeyFactory.create(mnemonic, ClearAction(24)),
                )
            )
        )
        return walletData
    }
}

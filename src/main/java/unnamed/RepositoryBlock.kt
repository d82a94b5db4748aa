package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Repository work run under a wallet cache lease (see [WalletCacheLeases.run]); called with the
 * lease and a continuation. [variant] selects the work. Variant 1 adds a seed phrase ([words],
 * [passphrase]) to the watch-only wallet [walletName] (see [SeedPhraseImporter]).
 */
class RepositoryBlock(
    @JvmField val repository: WalletRepository,
    @JvmField val walletName: String,
    @JvmField val words: List<*>,
    @JvmField val passphrase: String?,
    completion: CoroutineContinuation?,
    @JvmField val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /** 0 before the work started, 1 while it is suspended. */
    @JvmField
    var label: Int = 0

    /** The lease the work runs under. */
    @JvmField
    var lease: ImportCallback? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        RepositoryBlock(repository, walletName, words, passphrase, completion, variant).also {
            it.lease = value as ImportCallback
        }

    override fun invoke(lease: Any?, completion: Any?): Any? =
        (create(lease, completion as CoroutineContinuation) as RepositoryBlock).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        if (variant != 1) {
            throw UnsupportedOperationException("RepositoryBlock variant $variant is not written yet")
        }
        return when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                label = 1
                val wordList = words.map { it as String }
                val importer = SeedPhraseImporter(repository, walletName, wordList, passphrase, checkNotNull(lease))
                val body: suspend () -> Any? = { importer.run() }
                val outcome = body.startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else UnitValue.INSTANCE
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                UnitValue.INSTANCE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}

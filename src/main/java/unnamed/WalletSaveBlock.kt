package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda of a CoroutineScope (run with withContext on the IO dispatcher) that imports a
 * wallet from the BIP39 [words] with [passphrase] under the cache [lease], names it [walletName]
 * and stores it (see [ImportMnemonicWalletCoroutine]). Its result is the new wallet's WalletData.
 */
class WalletSaveBlock(
    @JvmField val repository: WalletRepository,
    @JvmField val words: List<*>,
    @JvmField val passphrase: String?,
    @JvmField val lease: ImportCallback,
    @JvmField val walletName: String,
    @JvmField val descriptorFactory: DescriptorFactoryHolder,
    completion: CoroutineContinuation?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /** 0 before the import started, 1 while it is suspended. */
    @JvmField
    var label: Int = 0

    /** The scope the lambda was started with. */
    @JvmField
    var scope: CoroutineScope? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        WalletSaveBlock(repository, words, passphrase, lease, walletName, descriptorFactory, completion).also {
            it.scope = value as CoroutineScope
        }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as CoroutineContinuation) as WalletSaveBlock).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                label = 1
                val wordList = words.map { it as String }
                val import = ImportMnemonicWalletCoroutine(repository, wordList, passphrase, lease, walletName, descriptorFactory)
                val scope = checkNotNull(scope)
                val body: suspend () -> Any? = { import.run(scope) }
                body.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}

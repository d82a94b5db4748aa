package unnamed

internal class WalletFetchCoroutine(
    val epoch: Int,
    private val repository: WalletRepository,
    private val network: String,
    private val descriptor: String,
    private val blockchain: Float,
    private val timestamp: Long?,
    private val walletName: String,
    private val networkKind: ChainTip,
    private val changeRate: List<Any?>,
) {

    // Both variants hand the same arguments to their block and run it on DefaultScheduler
    suspend operator fun invoke(callback: ImportCallback): Any? {
        // Only an epoch of zero takes the signing block. Every other value, negative included,
        // takes the build block.
        if (epoch == 0) {
            var satPerVbyte = blockchain
            val ctx = DefaultScheduler
            // The third argument is always null here, in both branches.
            val priorLabels = PsbtSigningLambda(satPerVbyte, repository, null, callback, networkKind, timestamp, network, descriptor, walletName, changeRate)
            return withContext(ctx, priorLabels)
        } else {
            var satPerVbyte = blockchain
            val ctx = DefaultScheduler
            val priorLabels = PsbtBuildCoroutine(satPerVbyte, repository, null, callback, networkKind, timestamp, network, descriptor, walletName, changeRate)
            return withContext(ctx, priorLabels)
        }
    }
}

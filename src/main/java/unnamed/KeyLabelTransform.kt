package unnamed

/** A signer slot as the descriptor shown before the wallet is made names it: its key expression, or its name while it has no key. */
class KeyLabelTransform(@Suppress("UNUSED_PARAMETER") viewModel: SignerVaultViewModel) : ActionFunction2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val signer = p1 as SignerEntry
        return if (signer.xpub.isBlank()) signer.name else keyExpression(signer)
    }
}

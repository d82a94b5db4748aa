/*
 * Runs one of three suspendable jobs, chosen by variant: broadcasting a raw hex transaction,
 * broadcasting a transaction taken from a PSBT, or running a block under a MutatorMutex. The first
 * constructor sets the wallet fields and the variant. The second sets the mutation fields and
 * fixes the variant at 2. Both broadcast paths hold the repository's per-wallet lock across
 * parsing, broadcasting and handing native objects to the worker, and release it last.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.pelrador.Psbt
import org.pelrador.Transaction

class TxBroadcastJob : suspend (CoroutineScope) -> Any? {
    private val variant: Int
    private lateinit var repository: WalletRepository
    private lateinit var walletId: String
    private lateinit var txHex: String
    private lateinit var feeSettings: FeeSettings
    private lateinit var priority: MutatePriority
    private lateinit var mutatorMutex: MutatorMutex
    private lateinit var block: suspend (Any?) -> Any?
    private var receiver: Any? = null

    constructor(
        repository: WalletRepository,
        walletId: String,
        txHex: String,
        feeSettings: FeeSettings,
        variant: Int
    ) {
        this.variant = variant
        this.repository = repository
        this.walletId = walletId
        this.txHex = txHex
        this.feeSettings = feeSettings
    }

    constructor(
        priority: MutatePriority,
        mutatorMutex: MutatorMutex,
        block: suspend (Any?) -> Any?,
        receiver: Any?
    ) {
        // Fixing the variant here sends every instance built this way to runMutation.
        this.variant = 2
        this.priority = priority
        this.mutatorMutex = mutatorMutex
        this.block = block
        this.receiver = receiver
    }

    override suspend fun invoke(
        p1: CoroutineScope
    ): Any? {
        return when (variant) {
            0 -> {
                this.broadcastHex()
            }
            1 -> {
                this.broadcastPsbt()
            }
            else -> {
                this.runMutation(p1)
            }
        }
    }

    private suspend fun broadcastHex(): Any? {
        val mutex = repository.walletLock(walletId)
        mutex.lock()
        try {
            // Decodes two hex digits per byte, so "0a1f" gives bytes 10 and 31. A non-hex pair
            // throws before broadcasting, and the outer finally still unlocks.
            val tx = Transaction(txHex.chunked(2).map { it.toInt(16).toByte() }.toByteArray())
            try {
                return repository.broadcast(walletId, tx, feeSettings, null, null, false)
            } finally {
                // Because this is in finally, the transaction and its disposer go to the worker
                // whether broadcast returns or throws.
                repository.worker.submit(listOf(tx to NativeDisposer(6)))
            }
        } finally {
            mutex.unlock()
        }
    }

    private suspend fun broadcastPsbt(): Any? {
        val mutex = repository.walletLock(walletId)
        mutex.lock()
        try {
            val psbt = Psbt(txHex)
            try {
                val tx = psbt.extractTx()
                try {
                    val inputs = psbt.input()
                    // Witness script and signature sizes of every input that carries a witness script
                    val witnessInputs = inputs.mapNotNull { input ->
                        input.witnessScript?.toBytes()?.let { script ->
                            WitnessSigningInfo(input.partialSigs.values.map { it.size }, script)
                        }
                    }
                    // Only estimated when every input has a witness script and none is finalized yet
                    val estimatedWeight = if (witnessInputs.size == tx.input().size && inputs.none { it.finalScriptWitness?.isNotEmpty() == true }) {
                        StateFlowHelper.estimateWeight(tx.weight(), witnessInputs)
                    } else {
                        null
                    }
                    val fee = psbt.fee_s_VKNKU()
                    // The flag is true only when an estimate exists. For example, two inputs that
                    // both have witness scripts and no final witness give an estimate and true,
                    // while one missing script gives 1 of 2 and so null and false.
                    return repository.broadcast(walletId, tx, feeSettings, fee, estimatedWeight, estimatedWeight != null)
                } finally {
                    // The inner finally runs first, so the transaction is submitted before the
                    // PSBT, and both before the lock is released.
                    repository.worker.submit(listOf(tx to NativeDisposer(7)))
                }
            } finally {
                repository.worker.submit(listOf(psbt to NativeDisposer(8)))
            }
        } finally {
            mutex.unlock()
        }
    }

    private suspend fun runMutation(scope: CoroutineScope): Any? {
        // Ties the mutator to this coroutine's Job; the !! throws if the scope has none.
        val mutator = Mutator(priority, scope.coroutineContext[Job]!!)
        mutatorMutex.tryMutateOrCancel(mutator)
        val mutex = mutatorMutex.mutex
        mutex.lock()
        try {
            try {
                return block(receiver)
            } finally {
                // Clears currentMutator only if it still holds this mutator, so one registered
                // later stays in place.
                mutatorMutex.currentMutator.compareAndSet(mutator, null)
            }
        } finally {
            mutex.unlock()
        }
    }
}

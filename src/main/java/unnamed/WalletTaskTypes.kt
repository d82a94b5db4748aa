package unnamed

/*
 * Names WalletTaskContinuation's state machines use for view models and screen states that the
 * Java code knows under other names; each is the same class, so a state written by the Java side
 * is read back here unchanged.
 */

/** The sweep screen's view model (MessageSink). */
typealias SatscardSweepViewModel = MessageSink

/** The sweep screen's state (UiState). */
typealias SweepUiState = UiState

/** The passphrase-unlock screen's state (BackupUiState). */
typealias UnlockUiState = BackupUiState

/** The backup import screen's state (UiState4: summary, error, loading). */
typealias BackupImportUiState = UiState4

/** A launched coroutine's job (kotlinx's Job). */
typealias WorkJob = kotlinx.coroutines.Job

/** The script type an unsealed SATSCARD slot's key is swept with (WifScriptType). */
typealias ScriptKind = WifScriptType

/** The gate of the sensitive wallet operations: the wallet cache's lease tracker. */
typealias SensitiveWalletGate = WalletCacheLeases

/** The phase of the sensitive wallet gate (the wallet cache's state). */
typealias GatePhase = WalletCacheState

/** Completed once the gate has drained (no lease in use any more). */
typealias DrainSignal = kotlinx.coroutines.CompletableDeferred<Unit>

/** The gate's phase (its cache state). */
var WalletCacheLeases.phase: WalletCacheState
    get() = state
    set(value) {
        state = value
    }

/** The id of the valid eviction ticket: the current lease generation. */
val WalletCacheLeases.currentTicket: Long
    get() = leaseGeneration

/** The ids of the leases (sensitive wallet operations) in use. */
val WalletCacheLeases.activeOperations: Set<Long>
    get() = activeLeases

/** The Signer Vault's store (the saved signers' repository), as the removing block names it. */
typealias SignerRepository = SavedSignerRepository

/** The passphrase-unlock screen's view model (BackupController). */
typealias UnlockViewModel = BackupController

/** The raw-transaction broadcast screen's view model (Picker). */
typealias BroadcastViewModel = Picker

/** The recovery backup import screen's view model (RecoveryImporter). */
typealias BackupImportViewModel = RecoveryImporter

/** The generation an eviction ticket was issued for, as WalletCacheLeases and the cache wipe read it. */
val EvictionTicket.packed: Long
    get() = id

/** An open wallet held by the repository's registry (the wallet and its persister). */
typealias WalletHolder2 = WalletHandle

/** A counter the cache wipe bumps for each step that failed (a plain int cell). */
typealias SyncHeight = IntCell

/** The scope a suspend block runs in. */
typealias sr0 = kotlinx.coroutines.CoroutineScope

/** The wallets open now, by wallet id (the repository's walletCache). */
val WalletRepository.openWallets: MutableMap<String, WalletHandle>
    get() = walletCache

/** Guards the open wallets while the cache wipe takes them out: the walletCache map itself. */
val WalletRepository.registryLock: Any
    get() = walletCache

/** The wallet cache's lease tracker. */
val WalletRepository.leaseTracker: WalletCacheLeases
    get() = cacheLeases

/**
 * The passphrase wallets unlocked since the start (the repository's unlockedWallets): the cache
 * wipe closes them, so they ask for their passphrase again.
 */
val WalletRepository.trackedIds: MutableSet<String>
    get() = unlockedWallets

/** The stored wallets' rows. */
val WalletRepository.walletStore: WalletLocalStore
    get() = walletDao

/** The DAO whose rows of a passphrase wallet (its transactions) the cache wipe deletes. */
val WalletRepository.passphraseDao: EntityDao
    get() = entityDao

/** The database an EntityDao works on. */
val EntityDao.db: CameraStatus
    get() = database

/**
 * Runs [block] (a DAO statement over a DatabaseSession) on [db] as the DAOs do
 * (DeviceChecks.runSuspending), suspending until it is done.
 */
suspend fun signActionCallback(block: ActionFunction2<*, *>, db: CameraStatus, isReadOnly: Boolean, inTransaction: Boolean): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { c ->
        DeviceChecks.runSuspending(c, block, db, isReadOnly, inTransaction)
    }

/** Where the cache wipe waits for the wallet cache to drain. */
object WorkContexts {
    @JvmField
    val background: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.IO
}

/** The cache lease a broadcast or sync runs under (WalletCacheLeases.withLease). */
typealias FeeSettings = ImportCallback

/** A mutation's priority and lock, and one running mutation, as TxBroadcastJob's mutation names them. */
typealias MutatePriority = MutationPriority
typealias MutatorMutex = MutatorLock
typealias Mutator = MutatorLock.Mutator

/** An input's witness script and the sizes of its signatures, for StateFlowHelper.estimateWeight. */
typealias WitnessSigningInfo = ScriptData

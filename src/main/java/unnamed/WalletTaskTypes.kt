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

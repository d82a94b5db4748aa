package unnamed

import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.pelrador.ElectrumClient

/** What a wallet-state recovery is doing, for its caller to show. */
class SyncProgress(@JvmField val message: String)

/**
 * The database files of a wallet set aside while its state is recovered (runExtendedWalletStateRecoveryScan):
 * moveFiles moves the [originals] that exist into [directory]/[name], restore puts them back in
 * place of what the recovery wrote. [committed] says the recovery has begun writing.
 */
class StateQuarantine(
    private val originals: List<File>,
    private val directory: File,
    private val name: String,
) {
    @JvmField
    var committed = false

    /** The files moved aside, in their place in the quarantine. */
    @JvmField
    val movedFiles = ArrayList<File>()

    private val place get() = File(directory, name)

    fun moveFiles() {
        check(place.mkdirs() || place.isDirectory) { "Could not make the quarantine directory" }
        for (file in originals.filter { it.exists() }) {
            val moved = File(place, file.name)
            check(file.renameTo(moved)) { "Could not move " + file.name + " aside" }
            movedFiles.add(moved)
        }
    }

    /** Puts the moved files back (what the recovery wrote in their place goes); the failure is kept as their reason. */
    fun restore(cause: Throwable) {
        for (moved in movedFiles) {
            val original = originals.first { it.name == moved.name }
            original.delete()
            if (!moved.renameTo(original)) {
                cause.addSuppressed(IllegalStateException("Could not restore " + original.name))
            }
        }
        if (movedFiles.isNotEmpty()) place.delete()
    }
}

/** A short id of this text that stays the same: the first [length] hex digits of its SHA-256. */
fun String.stableId(length: Int): String =
    MessageDigest.getInstance("SHA-256").digest(toByteArray()).joinToString("") { "%02x".format(it) }.take(length)

/** Closes and forgets the open wallet [walletId], so its files can be moved. */
fun WalletRepository.beginRecovery(walletId: String, onProgress: ((SyncProgress) -> kotlin.Unit)?) {
    walletCache.remove(walletId)?.let(::closeHandle)
    onProgress?.invoke(SyncProgress("Recovering the wallet's state"))
}

/** Opens the recovered wallet [walletId] with [handle] (an earlier handle is closed). */
fun WalletRepository.completeRecovery(walletId: String, handle: WalletHandle, onProgress: ((SyncProgress) -> kotlin.Unit)?) {
    walletCache.put(walletId, handle)?.takeIf { it !== handle }?.let(::closeHandle)
    onProgress?.invoke(SyncProgress("Wallet state recovered"))
}

/** Closes the wallet a failed recovery made. */
fun WalletRepository.restoreAfterFailedRecovery(handle: WalletHandle, onProgress: ((SyncProgress) -> kotlin.Unit)?) {
    closeHandle(handle)
    onProgress?.invoke(SyncProgress("Wallet state restored"))
}

private fun WalletRepository.closeHandle(handle: WalletHandle) {
    cacheLeases.closeAll(listOf(handle.wallet to org.pelrador.Wallet::close, handle.persister to org.pelrador.Persister::close))
}

/**
 * A client of the Electrum server [preference] (registered first, so its certificate pin is
 * checked), answering a ping; a working server is remembered. The settings name one server, so
 * there is none to rotate to.
 */
fun WalletRepository.createElectrumClientWithRotation(
    preference: ElectrumConfig,
    isCurrentElectrumSuccessful: () -> Boolean,
    rememberElectrumSuccess: () -> kotlin.Unit,
): ElectrumClient {
    val client = checkNotNull(connect(preference).client) { "Electrum client is not connected" }
    try {
        client.ping()
    } catch (e: Exception) {
        client.close()
        throw e
    }
    if (!isCurrentElectrumSuccessful()) rememberElectrumSuccess()
    return client
}

/**
 * [block]'s result on this executor within [timeoutMs]; on timeout the work is cancelled (what it
 * still makes is closed with [close], or quarantined when that fails) and IllegalStateException
 * names [label].
 */
fun <T> ExecutorService.submitWithTimeout(
    timeoutMs: Long,
    label: String,
    block: () -> T,
    close: (T) -> kotlin.Unit,
    quarantine: (Any?) -> kotlin.Unit,
): T {
    val result = CompletableFuture<T>()
    val future = submit<T> { block().also { result.complete(it) } }
    return future.awaitWithTimeout(timeoutMs, label) {
        result.thenAccept { made ->
            made?.let { runCatching { close(it) }.onFailure { _ -> quarantine(it) } }
        }
    }
}

/** This future's result within [timeoutMs]; on timeout [onTimeout] runs and IllegalStateException names [label]. */
fun <T> Future<T>.awaitWithTimeout(timeoutMs: Long, label: String, onTimeout: () -> kotlin.Unit): T =
    try {
        get(timeoutMs, TimeUnit.MILLISECONDS)
    } catch (e: TimeoutException) {
        onTimeout()
        cancel(true)
        throw IllegalStateException("$label timed out")
    } catch (e: java.util.concurrent.ExecutionException) {
        throw e.cause ?: e
    }

/** Shuts this executor down and waits (10 s) for it; work it never started goes to [onPending]. */
fun ExecutorService.shutdownAndAwait(label: String, onPending: (Runnable) -> kotlin.Unit) {
    shutdown()
    if (!awaitTermination(10, TimeUnit.SECONDS)) {
        shutdownNow().forEach(onPending)
        check(awaitTermination(10, TimeUnit.SECONDS)) { "$label did not stop" }
    }
}

/** [WalletCacheLeases.closeAllOrThrow] over (object, its close function) pairs; null objects are skipped. */
@JvmName("closeAllPairsOrThrow")
fun WalletCacheLeases.closeAllOrThrow(entries: List<Pair<Any?, Function1<Nothing, Any?>>>) =
    closeAllOrThrow(entries.mapNotNull(::closeEntry))

/** [WalletCacheLeases.closeAll] over (object, its close function) pairs; null objects are skipped. */
@JvmName("closeAllPairs")
fun WalletCacheLeases.closeAll(entries: List<Pair<Any?, Function1<Nothing, Any?>>>): Boolean =
    closeAll(entries.mapNotNull(::closeEntry))

@Suppress("UNCHECKED_CAST")
private fun closeEntry(entry: Pair<Any?, Function1<Nothing, Any?>>): KeyValuePair? =
    DescriptorKeyFactory.create(entry.first) { (entry.second as (Any?) -> Any?)(it) }

/** A count as shown to the user, grouped in thousands: 1000 shows as "1,000". */
fun formatCount(count: Int): String = java.text.NumberFormat.getNumberInstance(java.util.Locale.US).format(count)

/** How an animated value (ScanUseCase) moves to its target: the animation spec in [scope]. */
class ScanSettings(@JvmField val scope: Any?)

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The process lock's securing in the background, launched by AppProcessSecurityCoordinator once
 * the app has been away past the lock timeout: the wallet cache wipe (WalletCacheCleanupCoroutine:
 * every open wallet closed, a passphrase wallet's rows and files cleared) for [lease], the cache
 * generation being secured, and then the record of [generation] is told how it ended: secured, or
 * failed (a restart required when a wallet could not be closed).
 */
class AppCoroutine(
    private val coordinator: AppProcessSecurityCoordinator,
    private val lease: Long,
    private val generation: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = coordinator.walletRepository
        val outcome = try {
            WalletCacheCleanupCoroutine(repository)(scope)
            SecureStatus.SECURED_IN_BACKGROUND
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLogger.warn("AppProcessSecurity", "Securing the wallet cache failed: " + e)
            if (e is WalletCleanupException) SecureStatus.FAILED_RESTART_REQUIRED else SecureStatus.FAILED
        } finally {
            repository.releaseSecuring()
        }
        coordinator.finishSecuring(lease, generation, outcome)
    }
}

/*
 * Loads saved signers from the repository's DAO on the IO dispatcher and records the loading flag,
 * the result or an error in the repository's shared state. Each state change is a compare-and-set
 * retry loop, so concurrent writers to the same state do not lose updates.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SavedSignersLoader(
    private val repository: SavedSignersRepository,
) {
    private suspend fun loadSigners(): List<SavedSigner?> {
        return repository.dao.getAll()
    }

    suspend fun invoke() {
        val prev = repository.state
        do {
            val old = prev.value
        } while (!prev.compareAndSet(old, old.copy(
                isLoading = true,
                error = null
            )))
        try {
            val signers = withContext(Dispatchers.IO) {
                loadSigners()
            }
            do {
                val current = prev.value
            } while (!prev.compareAndSet(current, current.copy(
                    savedSigners = signers,
                    isLoading = false
                )))
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still ends; any other failure clears the
            // loading flag and stores a description of the error.
            if (isCancellation(e)) throw e
            do {
                val current = prev.value
            } while (!prev.compareAndSet(current, current.copy(
                    isLoading = false,
                    error = describeError(
                        "loading saved signers",
                        e
                    )
                )))
        }
    }
}

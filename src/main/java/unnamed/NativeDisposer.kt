package unnamed

/**
 * Frees an engine object's native handle (org.pelrador's objects are AutoCloseable) when
 * WalletWorker.submit hands it over. kind 6 and 7: a broadcast transaction; 8: its PSBT.
 */
class NativeDisposer(private val kind: Int) : (Any?) -> kotlin.Unit {
    override fun invoke(item: Any?) {
        (item as AutoCloseable).close()
    }
}

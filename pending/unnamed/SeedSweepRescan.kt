/*
 * Runs a wallet scan through the sink using the stored config, first calling prepareRescan with a
 * label when mode is 0 and prepareSync otherwise.
 */
package unnamed

import org.pelrador.Wallet

class SeedSweepRescan(
    private val sweeper: MessageSink,
    private val config: UiState,
    private val mode: Int
) {
    suspend operator fun invoke(wallet: Wallet) {
        when (mode) {
            0 -> {
                sweeper.prepareRescan(wallet, "Electrum seed-sweep rescan")
                sweeper.runScan(wallet, config)
            }
            else -> {
                sweeper.prepareSync(wallet)
                sweeper.runScan(wallet, config)
            }
        }
    }
}

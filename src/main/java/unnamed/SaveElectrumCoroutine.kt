package unnamed

import kotlin.coroutines.Continuation

/**
 * The active server diagnostics of the settings (SettingsActionHandler action 7), on the skeleton
 * of the connection test (ServerTestCoroutine): the first commit's probe (ServerHealthCheck) asks
 * the server of [config], reached the way [mode] says, for its version and tip height, timed from
 * [startedAt]; its report, or why it failed, ends the 'running' flag as
 * UiState7.serverHealthResult.
 */
class SaveElectrumCoroutine(
    startedAt: Long,
    completion: Continuation<Any?>?,
    config: ElectrumConfig,
    mode: ModeSelection,
    viewModel: BackupViewModel,
) : ServerTestCoroutine(config.serverUrl, config.port, ServerHealthCheck(startedAt, null, config, mode, viewModel),
    viewModel, config, completion) {
    override fun report(result: Any?): String = result as String

    override val failed: String get() = "✗ Server check failed: "

    override fun show(message: String) = viewModel.showServerHealthResult(message)
}

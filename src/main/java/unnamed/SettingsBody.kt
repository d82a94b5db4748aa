package unnamed

import android.content.Context
import android.widget.LinearLayout

/**
 * The settings menu's body, a composable of the scaffold's padding, composer and flags: one
 * clickable row per settings page, each with the current value as its subtitle (Electrum server,
 * block explorer, network, security, hardware wallet, recovery wizard, about, debug), and the
 * switches of the BTC price, the explorer's fee estimation and the phone-signer options
 * (SettingsToggleLambda), and the app backup's Export and Restore.
 * session and context are held for the session the settings screen takes (SessionCollectEffect).
 */
class SettingsBody(
    private val uiState: HolderState,
    private val onElectrum: Action,
    private val onExplorer: Action,
    private val model: SettingsViewModel,
    private val onNetwork: Action,
    private val onSecurity: Action,
    private val session: SessionStore,
    private val context: Context,
    private val onRecovery: Action,
    private val onAbout: Action,
    private val onDebug: Action,
    private val onHardwareWallet: Action
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val state = uiState.value as UiState7
        val column = ComposableUtils.startElement<ComposableUtils.BoxNode>(c, KEY_BODY, object : NodeFactory {
            override fun invoke(): Any = ComposableUtils.BoxNode(LinearLayout.VERTICAL)
        })
        column.modifier = Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE)
        column.refresh()
        val server = if (state.useCustomServer) "${state.customServerUrl}:${state.customServerPort}" else state.publicServer
        ComposeUiSupport.clickableListItem("Electrum server", server ?: "", onElectrum, c, 0)
        ComposeUiSupport.clickableListItem("Block explorer", state.mempoolUrl ?: "", onExplorer, c, 0)
        val network = buildString {
            append(if (state.useTestnet) "Testnet" else "Mainnet")
            if (state.offlineMode) append(", offline")
            if (state.torEnabled) append(", Tor")
        }
        ComposeUiSupport.clickableListItem("Network", network, onNetwork, c, 0)
        ComposeUiSupport.clickableListItem("Security", lockLabel(state.appLockMode), onSecurity, c, 0)
        ComposeUiSupport.clickableListItem("Hardware wallet", state.preferredHardwareWalletLabel ?: "", onHardwareWallet, c, 0)
        // The switches of the first commit's settings pieces (SettingsToggleLambda 0-2).
        CallbackScreens.toggleRow("BTC price", "From Coinbase / CoinGecko or the block explorer", state.btcPriceEnabled,
            SettingsUpdater(model, 12), SettingsToggleLambda(model, uiState, 0), c)
        CallbackScreens.toggleRow("Fee estimation", "From the block explorer; else the Electrum server's", state.externalFeeLookupEnabled,
            SettingsUpdater(model, 14), SettingsToggleLambda(model, uiState, 1), c)
        CallbackScreens.toggleRow("Phone signer options", "", state.phoneSignerOptionsEnabled, SettingsUpdater(model, 13),
            SettingsToggleLambda(model, uiState, 2), c)
        backup(state, c)
        ComposeUiSupport.clickableListItem("Recovery wizard", "", onRecovery, c, 0)
        ComposeUiSupport.clickableListItem("About", "", onAbout, c, 0)
        ComposeUiSupport.clickableListItem("Debug", "", onDebug, c, 0)
        ComposableUtils.endElement(c)
        return UnitValue.INSTANCE
    }

    /**
     * The app backup (settings, wallets and labels): Export (its label the first commit's
     * ScreenContentRenderer content, a spinner while busy) and Restore open the file picker
     * (FileSelectionAction 2 and 0); once a picked file comes back, WalletSuspendAction 10 hands
     * it to the backup (BackupFileTransfer) for each of the two; then what was saved or restored.
     */
    private fun backup(state: UiState7, c: Composer) {
        val files = (context as net.tordario.wallet.ui.MainActivity).getPickerBroker().files
        val completed = UtilHelpers.collectState(files.completed, c).value
        for (action in arrayOf(BackupAction.SETTINGS_BACKUP_EXPORT, BackupAction.SETTINGS_BACKUP_IMPORT)) {
            val picked = AppLogger.stateOf(FileSelectionResult(0L, action, null, false))
            AnimationDefaults.launchEffect(completed, action, WalletSuspendAction(files, picked, model, null, 10), c)
        }
        ScreenFrame.button(FileSelectionAction(files, context, 2), ScreenContentRenderer(uiState, 16), c)
        ScreenFrame.button("Restore", FileSelectionAction(files, context, 0), c)
        c.startReplaceGroup(KEY_BODY + 3)
        val status = state.backupStatus
        if (status != null) {
            ScreenFrame.text(status, c)
        }
        c.endReplaceGroup()
    }

    private fun lockLabel(mode: String?): String = when (mode) {
        "pin" -> "App lock: PIN"
        "biometric" -> "App lock: biometric"
        null, "", "none" -> "App lock: off"
        else -> "App lock: $mode"
    }

    private companion object {
        const val KEY_BODY = 0x53657454
    }
}

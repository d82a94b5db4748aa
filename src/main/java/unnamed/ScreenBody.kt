package unnamed

import android.widget.LinearLayout

/**
 * The raw-transaction screen's body (kind 3), a composable of the scaffold's padding, composer and
 * flags: a field for the raw transaction (hex) that becomes the draft, the screen's error, notice
 * and status, the txid once broadcast, a Broadcast button (checks the draft and broadcasts it
 * through the wallet's Electrum server, WalletTaskContinuation 11; refused in offline mode) and a
 * button to the Electrum server settings (onOpen). session and walletId name where the draft may
 * come from (a completed session, see SessionEffect) and are not shown.
 */
class ScreenBody(
    private val model: DetailViewModel,
    private val uiState: HolderState,
    private val session: SessionStore,
    private val walletId: String,
    private val onOpen: Action,
    private val kind: Int
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 3) { "ScreenBody kind $kind" }
        val c = composer as Composer
        val state = uiState.value as PickerState
        val column = ComposableUtils.startElement<ComposableUtils.BoxNode>(c, KEY_BODY, object : NodeFactory {
            override fun invoke(): Any = ComposableUtils.BoxNode(LinearLayout.VERTICAL)
        })
        column.modifier = Modifiers.padding(Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), 16.0f)
        column.refresh()
        val typography = c.consume(ThemeKey.TYPOGRAPHY) as AppTypography
        text("Paste a signed raw transaction (hex) to broadcast it.", typography.bodyMedium, c)
        val draftText = state.draft?.transaction as? String ?: ""
        DirectionResolver.outlinedTextField(
            draftText, object : ActionFunction2<Any?, Any?> {
                override fun invoke(value: Any?): Any? {
                    setDraft(value as String)
                    return UnitValue.INSTANCE
                }
            },
            null, true, false, null, TextContent("Raw transaction (hex)", 7), null, null, null, null, state.error != null,
            null, null, null, false, 6, 0, null, null, c, 0, 0, 8
        )
        state.error?.let { text(it, typography.bodyMedium, c) }
        state.notice?.let { text(it, typography.bodyMedium, c) }
        state.status?.let { text(it, typography.bodyMedium, c) }
        state.broadcastTxid?.let { text("Broadcast: $it", typography.bodyMedium, c) }
        ComposableUtils.button(object : Action {
            override fun invoke(): Any? {
                broadcast()
                return UnitValue.INSTANCE
            }
        }, null, !state.isLoading, null, null, null, null, null, TextContent("Broadcast", 8), c, 0, 0)
        ComposableUtils.textButton(onOpen, null, true, null, null, null, TextContent("Electrum server settings", 8), c, 0, 0)
        ComposableUtils.endElement(c)
        return UnitValue.INSTANCE
    }

    private fun text(value: String, style: TextStyle, composer: Composer) {
        TextComposables.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070)
    }

    /** Makes text the draft (the raw transaction to broadcast) and clears the error. */
    private fun setDraft(text: String) {
        while (true) {
            val current = model.state.value as PickerState
            val next = PickerState.copy(current, null, null, null, false, null, 1 or 2 or 8 or 16)
                .withDraft(if (text.isBlank()) null else PickerItem(text.trim(), ""))
            if (model.state.compareAndSet(current, next)) {
                return
            }
        }
    }

    /** Broadcasts the draft, or says why not (no draft, offline mode). */
    private fun broadcast() {
        val draft = (model.state.value as PickerState).draft
        val error = when {
            draft == null -> "Paste or import a raw transaction first"
            model.network.isOfflineMode() -> "Offline mode blocks transaction broadcast"
            else -> null
        }
        if (error != null) {
            while (true) {
                val current = model.state.value as PickerState
                if (model.state.compareAndSet(current, PickerState.copy(current, null, null, error, false, null, 1 or 2 or 8 or 16))) {
                    return
                }
            }
        }
        val task = WalletTaskContinuation(model, draft, null, 11)
        CoroutineLauncher.launch(ModifierFactory.scopeOf(model), null, null, object : Function2<Any?, Any?, Any?> {
            override fun invoke(scope: Any?, continuation: Any?): Any? = task.call(scope, continuation)
        }, 3)
    }

    private companion object {
        const val KEY_BODY = 0x52617754
    }
}

package unnamed

import android.widget.LinearLayout

/**
 * The raw-transaction screen's body (kind 3), a composable of the scaffold's padding, composer and
 * flags: a field for the raw transaction (hex) that becomes the draft, what the draft is (the first
 * commit's RawTransactionParser: txid, sizes, replace-by-fee, outputs) or why it is not a
 * transaction, the screen's error, notice and status, the txid once broadcast, a Broadcast button
 * (the first commit's StateRunner 16: the draft broadcast through the wallet's Electrum server,
 * WalletTaskContinuation 11, refused in offline mode) and a button to the Electrum server settings
 * (onOpen). session and walletId name where the draft may come from (a completed session, see
 * SessionEffect) and are not shown.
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
        if (draftText.isNotEmpty()) {
            c.startReplaceGroup(KEY_PARSED)
            text(parsed(draftText), typography.bodyMedium, c)
            c.endReplaceGroup()
        }
        state.error?.let { text(it, typography.bodyMedium, c) }
        state.notice?.let { text(it, typography.bodyMedium, c) }
        state.status?.let { text(it, typography.bodyMedium, c) }
        state.broadcastTxid?.let { text("Broadcast: $it", typography.bodyMedium, c) }
        ComposableUtils.button(StateRunner(onOpen, model, uiState, 16), null, !state.isLoading, null, null, null, null, null,
            TextContent("Broadcast", 8), c, 0, 0)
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

    /** What the raw transaction [raw] is, a line each, or why it is not a transaction. */
    private fun parsed(raw: String): String = try {
        val summary = RawTransactionParser.decodeTransaction(raw, model.network.currentNetwork())
        buildString {
            append("Transaction ID: ").append(summary.txid)
            append("\nSize: ").append(summary.size).append(" bytes, ").append(summary.vsize).append(" vB")
            append("\nReplace-by-fee: ").append(if (summary.isExplicitlyRbf) "yes" else "no")
            for (output in summary.outputs) {
                append("\n#").append(output.index).append(' ').append(output.address ?: output.script)
                    .append(": ").append(BalanceFormatter.formatBalance(output.sats, BalanceUnit.SATS, null, false))
            }
        }
    } catch (e: Exception) {
        "Not a transaction: " + (e.message?.ifEmpty { null } ?: "not a valid transaction")
    }

    private companion object {
        const val KEY_BODY = 0x52617754
        const val KEY_PARSED = 0x50727364
    }
}

package unnamed;

import java.util.List;

/**
 * Restart lambda that re-invokes ListContent.render with the captured arguments. Every kind takes
 * the same path.
 */
public final class ListContentLambda implements Function2, ActionFunction2 {
    public final int kind;
    public final List items;
    public final Modifier modifier;
    public final int position;
    public final float size;
    public final long color;
    public final boolean enabled;
    public final Integer highlightIndex;

    public ListContentLambda(List list, Modifier modifier, int position, float size, long color, boolean enabled, Integer highlightIndex, int flags, int kind) {
        this.kind = kind;
        this.items = list;
        this.modifier = modifier;
        this.position = position;
        this.size = size;
        this.color = color;
        this.enabled = enabled;
        this.highlightIndex = highlightIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // A changed value of 1 sets only the force bit, so render runs its body instead of
                // trusting earlier comparisons.
                int changedFlags = ComposeFlags.updateChangedFlags(1);
                PinField.qrCodeView(this.items, this.modifier, this.position, this.size, this.color, this.enabled, this.highlightIndex, composer, changedFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = ComposeFlags.updateChangedFlags(1);
                PinField.qrCodeView(this.items, this.modifier, this.position, this.size, this.color, this.enabled, this.highlightIndex, composer, changedFlags);
                return unit;
            }
        }
    }

    /** Kind 24: the wallet screen's state (a UiState6) whose transactions the list shows. */
    public LongStateValue walletState;
    /** Kind 24: given the txid of a tapped transaction. */
    public ActionFunction2 onTransactionClick;

    /**
     * Kind 24: the wallet screen's transaction list, a lazy list's content: one row per
     * transaction of walletState (direction and confirmation mark, label, txid and fee, amount:
     * TransactionItem 0, 1 and 2); a tap on a row gives its txid to onTransactionClick.
     */
    public ListContentLambda(int kind, LongStateValue walletState, ActionFunction2 onTransactionClick) {
        this(null, null, 0, 0.0F, 0L, false, null, 0, kind);
        this.walletState = walletState;
        this.onTransactionClick = onTransactionClick;
    }

    /** Kind 2: the wallet list's state (a UiState3) whose wallets content (a composable of a wallet, composer and flags) shows. */
    public LongStateValue walletListState;
    /** Kind 2: the screen's state of the wallet being acted on; kept with the list. */
    public MutableStateHolder actionState;
    /** Kind 2: shows one wallet. */
    public TriFunction walletContent;

    /** Kind 2: the wallet list's rows, one per wallet of state, each shown by content. */
    public ListContentLambda(LongStateValue state, MutableStateHolder actionState, TriFunction content, int kind) {
        this(null, null, 0, 0.0F, 0L, false, null, 0, kind);
        this.walletListState = state;
        this.actionState = actionState;
        this.walletContent = content;
    }

    /** Adds the rows to list (a LazyListContent): kind 24 keyed by txid, kind 2 one per wallet. */
    @Override
    public final Object invoke(Object list) {
        if (kind == 2) {
            java.util.List wallets = ((UiState3) walletListState.getValue()).wallets;
            TriFunction content = walletContent;
            ((LazyListContent) list).items(wallets.size(), null, null, (Lambda4) (scope, index, composerArg, changed) ->
                    content.invoke(wallets.get((Integer) index), composerArg, Integer.valueOf(0)));
            return Unit.INSTANCE;
        }
        java.util.List transactions = ((UiState6) walletState.getValue()).transactions;
        ActionFunction2 onClick = onTransactionClick;
        ((LazyListContent) list).items(transactions.size(), index -> ((WalletTransaction) transactions.get((Integer) index)).txid, null,
                (Lambda4) (scope, index, composerArg, changed) -> {
                    WalletTransaction tx = (WalletTransaction) transactions.get((Integer) index);
                    Modifier row = Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, true, null, () -> onClick.invoke(tx.txid), 0);
                    ComposeOutlines.listItem(new TransactionItem(tx, 0), row, new TransactionItem(tx, 1), ListParts.DEFAULT_COLORS,
                            new TransactionItem(tx, 2), (Composer) composerArg, 0, 0);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}

package unnamed;

/** The key of a list item, chosen by kind: 2 a UTXO's outpoint ("txid:vout"). */
public final class ItemKeyLambda implements ActionFunction2 {
    public final int kind;

    public ItemKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((Utxo) item).outpoint();
    }
}

/*
 * Deferred action that closes one part of a TxOut: its value when kind is 0, its script pubkey for
 * any other kind. It returns Unit.
 */
package unnamed;

import org.pelrador.TxOut;

public final class TxOutCloser implements Action {
    public final int kind;
    public final TxOut output;

    public TxOutCloser(TxOut output, int kind) {
        this.kind = kind;
        this.output = output;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                output.getValue().close();
                break;
            }
            default: {
                output.getScriptPubkey().close();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

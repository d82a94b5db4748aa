package unnamed;

import org.pelrador.Disposable;

/**
 * The close action of an engine object handed to the wallet cache's leases (a merged class: kind
 * 23 the master secret key, 24 the mnemonic, 0 a descriptor, persister or wallet): whatever the
 * kind, it destroys the object it is given.
 */
public final class ClearAction implements ActionFunction2 {
    public final int kind;

    public ClearAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((Disposable) value).destroy();
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet key now in use, the listeners registered per key (entries keyed by a WalletKey) and
 * the holder waiting for the current key, if any.
 */
public final class KeyPair {
    public WalletKey current;
    public final List listeners = new ArrayList();
    public Holder pending;

    public KeyPair(WalletKey current) {
        this.current = current;
    }
}

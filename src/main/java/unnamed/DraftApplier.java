package unnamed;

import java.util.List;

/** Takes a transaction draft: its encoded form and the outpoints ("txid:vout") it must spend. */
public interface DraftApplier {
    void apply(String encoded, List outpoints);
}

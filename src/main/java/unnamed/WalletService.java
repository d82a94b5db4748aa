package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the wallet service's suspend fetch, re-entered from its continuation
 * (SuspendContinuation3) when the call it suspended on resumes: a set bit 31 of the
 * continuation's label says the call resumes there.
 */
public interface WalletService {
    /** Runs or resumes the fetch of first and second (both null when resumed) whose state is continuation. */
    Object fetch(Object first, Object second, Continuation continuation);

    /** The key a server is registered under: "host:port", the host lower-cased and without scheme. */
    static String serverKey(ElectrumConfig config) {
        return ElectrumRegistry.keyOf(config);
    }
}

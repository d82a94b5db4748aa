package unnamed;

/**
 * A pending TAPSIGNER tap request of the PSBT signing screen: a signing request with the PIN
 * (CardSignature) or a plain status read (StatusRecord). The id tells one request from the next,
 * so a card result is only applied to the request that is still shown.
 */
public interface SignResult {
    /** The request's number; each new request takes a fresh one. */
    long getId();
}

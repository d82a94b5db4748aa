package unnamed;

/**
 * The TAPSIGNER signing request the hardware signing view model waits on: its id (the card
 * request's token carries the same), the signing session it belongs to and the PSBT handed to the
 * card. A card's result is taken only while all three still match.
 */
public final class PendingSignRequest {
    public final long requestId;
    public final SigningSession session;
    public final String psbt;

    public PendingSignRequest(long requestId, SigningSession session, String psbt) {
        this.requestId = requestId;
        this.session = session;
        this.psbt = psbt;
    }
}

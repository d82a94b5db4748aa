package unnamed;

/**
 * A request to restart signing from the unsigned PSBT, taken against one signing session and the
 * PSBT shown at that time; it applies only while both are still current.
 */
public final class RestartRequest {
    public final SigningSession session;
    public final String psbtBase64;

    public RestartRequest(SigningSession session, String psbtBase64) {
        this.session = session;
        this.psbtBase64 = psbtBase64;
    }
}

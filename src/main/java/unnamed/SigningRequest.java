package unnamed;

/**
 * A session's request to run a PSBT through a hardware signer: the wallet, the device (its
 * DeviceInfo name) and the payload the session brought (a PSBT in base64, or null). Shown on the
 * hw_psbt screen of that wallet and device.
 */
public final class SigningRequest extends ComposeUiSupport {
    public final String walletId;
    public final String deviceName;
    public final String payload;

    public SigningRequest(String walletId, String deviceName, String payload) {
        this.walletId = walletId;
        this.deviceName = deviceName;
        this.payload = payload;
    }

    /** The hw_psbt route of the wallet and device. */
    @Override
    public String toRoute() {
        return "hw_psbt/" + walletId + "/" + deviceName;
    }
}

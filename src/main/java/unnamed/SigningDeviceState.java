package unnamed;

/** The signing device a wallet's transactions default to: its name as shown. */
public final class SigningDeviceState {
    public final String deviceLabel;

    public SigningDeviceState(String deviceLabel) {
        this.deviceLabel = deviceLabel;
    }
}

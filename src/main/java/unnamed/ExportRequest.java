package unnamed;

import java.util.Objects;

/**
 * A request to pick where to save payload (a PSBT for the hardware signer of device type
 * deviceName), suggesting label as its file name, within the signing hand-off token
 * (PsbtSigningViewModel.createHandoff).
 */
public final class ExportRequest implements BackupTarget {
    public final String payload;
    public final String deviceName;
    public final String label;
    public final String token;

    public ExportRequest(String payload, String deviceName, String label, String token) {
        this.payload = payload;
        this.deviceName = deviceName;
        this.label = label;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ExportRequest)) {
            return false;
        }
        ExportRequest o = (ExportRequest) other;
        return Objects.equals(payload, o.payload) && Objects.equals(deviceName, o.deviceName) && Objects.equals(label, o.label)
                && Objects.equals(token, o.token);
    }

    @Override
    public int hashCode() {
        return Objects.hash(payload, deviceName, label, token);
    }
}

package unnamed;

import java.util.Objects;

/**
 * A request to pick the file a hardware signer wrote for signer signerId (its device type's
 * name), within the signing hand-off requestId (PsbtSigningViewModel.createHandoff).
 */
public final class HandoffRequest implements BackupTarget {
    public final String signerId;
    public final String deviceName;
    public final String requestId;

    public HandoffRequest(String signerId, String deviceName, String requestId) {
        this.signerId = signerId;
        this.deviceName = deviceName;
        this.requestId = requestId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HandoffRequest)) {
            return false;
        }
        HandoffRequest o = (HandoffRequest) other;
        return Objects.equals(signerId, o.signerId) && Objects.equals(deviceName, o.deviceName) && Objects.equals(requestId, o.requestId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(signerId, deviceName, requestId);
    }
}

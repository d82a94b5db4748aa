package unnamed;

import java.util.Objects;

/** A request to pick the export file of a hardware wallet, of deviceType (a DeviceType name) or any (null). */
public final class FileRequest implements BackupTarget {
    public final String deviceType;

    public FileRequest(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FileRequest && Objects.equals(((FileRequest) other).deviceType, deviceType);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(deviceType);
    }

    @Override
    public String toString() {
        return "FileRequest(deviceType=" + deviceType + ")";
    }
}

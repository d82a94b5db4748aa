package unnamed;

/** The device quirks CameraX's core looks up: the device's camera quirks. */
public final class DeviceQuirks {
    public static QuirkList get() {
        return CameraDeviceQuirks.all();
    }
}

package unnamed;

/** The dynamic range of a camera stream (CameraX's DynamicRange); SDR is the standard one. */
public final class DynamicRangeSpec {
    public static final DynamicRangeSpec SDR = new DynamicRangeSpec();
}

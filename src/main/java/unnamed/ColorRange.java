package unnamed;

/** The dynamic ranges under the name CaptureDefaults reads them. */
public final class ColorRange {
    public static final DynamicRangeSpec STANDARD = DynamicRangeSpec.SDR;
}

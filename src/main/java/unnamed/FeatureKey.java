package unnamed;

/** Kind of a groupable camera feature; at most one feature of each kind may be in a group. */
public enum FeatureKey {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT,
    RECORDING_QUALITY
}

/*
 * Describes video stabilization as a feature fixed to PREVIEW mode and keyed as
 * VIDEO_STABILIZATION. isSupported chooses its check by the mode's ordinal: ordinals 0 and 1
 * always pass, 2 asks for preview stabilization, and 3 for video stabilization. Any other ordinal
 * hits Preconditions.unreachable before returning false.
 */
package unnamed;

public final class VideoStabilizationFeature extends StateHolder {
    public static final FeatureState OFF_MODE;
    public final FeatureState mode;
    public final FeatureKey videoStabilization;

    static {
        OFF_MODE = FeatureState.OFF;
    }

    public VideoStabilizationFeature() {
        this.mode = FeatureState.PREVIEW;
        this.videoStabilization = FeatureKey.VIDEO_STABILIZATION;
    }

    @Override // unnamed.StateHolder
    public final FeatureKey kind() {
        return this.videoStabilization;
    }

    @Override // unnamed.StateHolder
    public final boolean isSupported(ConfigHolder cameraInfo, CameraInfoSource capabilities) {
        // The constructor always sets the mode to PREVIEW, so only PREVIEW's ordinal decides which
        // branch runs.
        int ordinal = this.mode.ordinal();
        // The first two modes need no capability check.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return capabilities.supportsVideoStabilization();
                }
                Preconditions.unreachable();
                return false;
            }
            return capabilities.supportsPreviewStabilization();
        }
        return true;
    }

    @Override
    public final String toString() {
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ")";
    }
}

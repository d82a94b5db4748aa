package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Validation of a camera session's feature group against the camera. */
public final class CameraValidation {
    private CameraValidation() {
    }

    /**
     * Throws IllegalArgumentException when two features of the group share a kind, and
     * CameraCheckException when the camera does not support one of them.
     */
    public static void validate(CameraInfoSource cameraInfo, ConfigHolder session, FeatureGroup group) {
        Set<FeatureKey> kinds = new HashSet<>();
        for (StateHolder feature : group.features) {
            if (!kinds.add(feature.kind())) {
                throw new IllegalArgumentException("More than one feature of kind " + feature.kind() + " in " + group);
            }
            if (!feature.isSupported(session, cameraInfo)) {
                throw new CameraCheckException(feature + " is not supported by the camera");
            }
        }
    }
}

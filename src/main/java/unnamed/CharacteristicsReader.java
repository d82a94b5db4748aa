package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Reads a camera's characteristics. */
public interface CharacteristicsReader {
    /** The value of key for this camera, or null when the camera does not report it. */
    Object get(CameraCharacteristics.Key key);
}

package unnamed

import android.hardware.camera2.CameraAccessException

/** Maps what a camera2 call threw to an error code. */
object ErrorMapper {
    /** The CameraAccessException reason; CAMERA_DISABLED for a SecurityException; 0 (unknown) for anything else. */
    @JvmStatic
    fun codeOf(error: Throwable): Int = when (error) {
        is CameraAccessException -> error.reason
        is SecurityException -> CameraAccessException.CAMERA_DISABLED
        is IllegalArgumentException -> CameraAccessException.CAMERA_ERROR
        else -> 0
    }
}

package unnamed

/** Where a camera error came from. */
enum class CameraErrorType {
    /** Thrown by a camera2 call (CameraAccessException, SecurityException...). */
    CAMERA2_EXCEPTION,

    /** Reported by the camera device's error callback. */
    CAMERA2_ERROR,
}

package unnamed

/** A camera error code (camera2's CameraAccessException reasons, or a device error). */
data class ErrorCode(@JvmField val value: Int)

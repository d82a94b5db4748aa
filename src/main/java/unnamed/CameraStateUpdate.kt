package unnamed

/** Told of each camera state a session publishes, with the id of the camera it is about. */
fun interface CameraStateUpdate {
    fun onState(cameraId: String?, state: Any?)
}

package unnamed

/** Texts for camera ids. */
object CameraIds {
    /** How log lines name a camera. */
    @JvmStatic
    fun describe(cameraId: String?): String = "Camera-$cameraId"
}

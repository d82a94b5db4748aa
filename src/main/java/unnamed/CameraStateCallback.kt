package unnamed

import android.hardware.camera2.CameraDevice

/** A camera2 device state callback that is also told of errors mapped to a [CameraError]. */
abstract class CameraStateCallback : CameraDevice.StateCallback() {
    /** The camera could not be opened or failed: [device] is null when it never opened. */
    abstract fun onError(device: CameraDevice?, error: CameraError)

    override fun onError(camera: CameraDevice, error: Int) {
        onError(camera, CameraError(CameraErrorType.CAMERA2_ERROR, ErrorCode(error), null, 1))
    }
}

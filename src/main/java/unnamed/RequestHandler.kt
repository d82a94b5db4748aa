package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors chosen by [kind]. Kind 0 passes each collected camera state, with the camera id,
 * on to the update listener.
 */
class RequestHandler(
    private val kind: Int,
    private val cameraId: String?,
    private val update: CameraStateUpdate?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> update?.onState(cameraId, value)
            else -> throw IllegalStateException("RequestHandler kind $kind")
        }
    }
}

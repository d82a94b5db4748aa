package unnamed

/** The camera pipeline of a controller: its session and the queue its requests go through. */
class CameraPipeline {
    @JvmField
    val session: CameraSession = CameraSession()

    @JvmField
    val requests: Requests = Requests()

    /** The request queue of the pipeline. */
    class Requests {
        @JvmField
        val channel: QueueChannel = QueueChannel()
    }
}

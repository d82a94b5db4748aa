package unnamed

/** A camera session: the signals of its graph and the relay of its camera states. */
class CameraSession {
    @JvmField
    val graphState: Signals = Signals()

    /** The camera states of the session, as they are published. */
    @JvmField
    val stateRelay: CameraStateRelay = CameraStateRelay()

    /** Signals of the session's graph. */
    class Signals {
        /** Completed with Unit once every camera of the graph is closed. */
        @JvmField
        val closedSignal: CompletableSignal = CompletableSignal()
    }
}

package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors chosen by [kind]. Kind 0 passes each collected camera state, with the camera id,
 * on to the update listener. Kind 1 takes each NDEF payload text read by the activity as the
 * signer result of [session]'s active signing session, when that session is for the wallet id
 * held in [cameraId]: the signed PSBT is combined into the session's (importSigned).
 */
class RequestHandler(
    private val kind: Int,
    private val cameraId: String?,
    private val update: CameraStateUpdate?,
) : FlowCollector<Any?> {
    private var session: PsbtSigningViewModel? = null

    /** Kind 1: payloads for the signing session of [session] for wallet [walletId]. */
    constructor(session: PsbtSigningViewModel?, walletId: String?) : this(1, walletId, null) {
        this.session = session
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> update?.onState(cameraId, value)
            1 -> {
                val owner = session ?: return
                val forSession = synchronized(owner.lock) { owner.currentSigning?.walletId == cameraId }
                if (forSession && value is String) {
                    owner.importSigned(cameraId!!, value)
                }
            }
            else -> throw IllegalStateException("RequestHandler kind $kind")
        }
    }
}

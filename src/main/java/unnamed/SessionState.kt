package unnamed

/**
 * One hardware-signer session: its id (new for each session), the screen that asked for it
 * (request, which names the route to return to; a SigningRequest for a signing), which way the
 * PSBT goes, whether it has completed, and what came back (the signed PSBT or transaction text,
 * null until then or when nothing came back).
 */
class SessionState(
    @JvmField val id: Long,
    @JvmField val request: ComposeUiSupport?,
    @JvmField val direction: SessionDirection?,
    @JvmField val completed: Boolean,
    @JvmField val result: String?
) {
    override fun toString(): String =
        "SessionState(id=$id, request=$request, direction=$direction, completed=$completed)"
}

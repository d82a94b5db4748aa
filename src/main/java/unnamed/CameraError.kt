package unnamed

/** A camera failure: its [type], [code], the [cause] thrown, and the [stage] (1 open, 2 opening) it happened in. */
class CameraError(
    @JvmField val type: CameraErrorType,
    @JvmField val code: ErrorCode,
    @JvmField val cause: Throwable?,
    @JvmField val stage: Int,
) {
    override fun toString(): String = "CameraError($type, ${code.value}, stage $stage, $cause)"
}

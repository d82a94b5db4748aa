package unnamed

/** A capture request to submit to a camera graph: its [template] and own [parameters]. */
class CaptureRequestSpec(
    @JvmField val template: Int,
    @JvmField val parameters: Map<*, *>,
)

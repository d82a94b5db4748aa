package unnamed

/** A camera graph as its users see it: the pipeline its requests go to and its [controller]. */
class CameraGraphHandle(@JvmField val pipeline: CameraPipeline) {
    private val controller = Controller(pipeline)

    /** The controller that takes the graph's parameter updates and capture requests. */
    fun controller(): Controller = controller

    /** Takes parameter updates and capture requests for one graph. */
    class Controller(private val pipeline: CameraPipeline) {
        /** The graph's own parameters, used when an update names no set. */
        @JvmField
        val parameters: ParameterSet = ParameterSet()

        /**
         * Merges [values] into [target] (the graph's parameters when null); they take effect with
         * the next request built. The returned signal is already complete with true.
         */
        fun submitParameters(values: Map<*, *>?, target: ParameterSet?): PendingResult {
            (target ?: parameters).merge(values ?: emptyMap<Any?, Any?>())
            val done = CompletableSignal()
            done.complete(true)
            return done
        }

        /**
         * Queues [spec] (with [extra] parameters over the graph's own) on the pipeline. The returned
         * signal is completed by whoever processes the queued [Submission], or fails at once when
         * the queue is closed.
         */
        fun submitRequest(spec: CaptureRequestSpec?, extra: Map<*, *>?): PendingResult {
            val values = LinkedHashMap<Any?, Any?>(parameters.snapshot())
            if (spec != null) values.putAll(spec.parameters)
            if (extra != null) values.putAll(extra)
            val submission = Submission(spec, values)
            val offered = pipeline.requests.channel.offer(submission)
            if (offered is ChannelFailure) {
                submission.done.fail(offered.cause ?: IllegalStateException("Camera request queue is closed"))
            }
            return submission.done
        }
    }

    /** A queued capture request with the parameters it is built with; [done] completes when it ran. */
    class Submission(@JvmField val spec: CaptureRequestSpec?, @JvmField val parameters: Map<Any?, Any?>) {
        @JvmField
        val done: CompletableSignal = CompletableSignal()
    }
}

/*
 * Starts a wait on the owner's wait controller, choosing among four calls by variant. Variants 0
 * to 2 use the constructor duration and return Unit, while any other variant reads the duration
 * from a PackedValue argument and returns what awaitValue returns.
 */
package unnamed

class TimeoutWaitCoroutine(
    private val owner: WaitOwner,
    private var durationMillis: Long,
    private val variant: Int
) {
    /**
     * The single-argument constructor selects variant 3, so the duration comes from the run
     * argument.
     */
    constructor(owner: WaitOwner) : this(owner, 0L, 3)

    // Variant 3 takes its value from the invocation argument instead of the constructor.
    suspend fun run(input: Any?): Any? {
        return when (variant) {
            0 -> {
                owner.waitController.runWithPriority(InputPriority.UserInput, PriorityBlock(durationMillis, null))
                Unit
            }
            1 -> {
                owner.waitController.handle(durationMillis, false)
                Unit
            }
            2 -> {
                owner.waitController.handle(durationMillis, true)
                Unit
            }
            else -> {
                durationMillis = (input as PackedValue).packedValue
                WaitUtils.awaitValue(owner.waitController, durationMillis)
            }
        }
    }
}

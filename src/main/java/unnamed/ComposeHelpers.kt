package unnamed

/** Node-update helpers of the composable bodies. */
object ComposeHelpers {
    /** Stores keyHash as the composite key hash of the node being updated (NodeHelpers.applyKeyHash). */
    @JvmStatic
    fun updateKeyHash(value: Int, composer: Composer, keyHash: Int, setter: NodeSetter) {
        NodeHelpers.applyKeyHash(value, composer, keyHash, setter)
    }
}

package unnamed

/**
 * The content of one lazy list item under its saveable key (ComposeUiSupport.saveableItem): composes
 * the provider's item at index, as a composable of composer and flags.
 */
class SaveableItemContent(
    private val index: Int,
    private val provider: LazyItemProvider,
    private val key: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val flags = changed as Int
        if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
            provider.Item(index, key!!, c, 0)
        } else {
            c.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }
}

package unnamed

/**
 * Re-runs a list row of ComposeUiSupport with the arguments of its last run when its group is
 * invalidated: kind 15 clickableListItem(title, subtitle, onClick), kind 16 saveableItem(provider,
 * holder, index, key).
 */
class RowRestart private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    /** Kind 15: clickableListItem's restart. */
    constructor(title: String, subtitle: String, onClick: Action, changed: Int, kind: Int) :
        this(kind, title, subtitle, onClick, null, changed)

    /** Kind 16: saveableItem's restart. */
    constructor(provider: LazyItemProvider, holder: Any?, index: Int, key: Any?, changed: Int) :
        this(16, provider, holder, index, key, changed)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val c = composer as Composer
        val flags = ComposeFlags.updateChangedFlags(changed or 1)
        when (kind) {
            15 -> ComposeUiSupport.clickableListItem(first as String, second as String, third as Action, c, flags)
            else -> ComposeUiSupport.saveableItem(first as LazyItemProvider, second, third as Int, fourth, c, flags)
        }
        return Unit.INSTANCE
    }
}

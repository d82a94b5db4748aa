/*
 * Stores every argument of one snackbarSurface call so that the composer can make the same call
 * again. invoke takes the composer as its first argument and ignores the second.
 */
package unnamed

/** Re-runs ComposeUiSupport.snackbarSurface with the arguments of its last run, when its group is invalidated. */
class SnackbarLayoutRestart(
    private val modifier: Modifier,
    private val action: Function2<Any?, Any?, Any?>?,
    private val dismissAction: Function2<Any?, Any?, Any?>?,
    private val shape: SurfaceShape?,
    private val containerColor: Long,
    private val contentColor: Long,
    private val actionColor: Long,
    private val dismissColor: Long,
    private val block: ComposableBlock,
    private val changed: Int,
    private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // changed has its lowest bit set and then goes through ComposeFlags.updateChangedFlags
        // before the repeated call. The defaults mask is passed on as it was stored.
        ComposeUiSupport.snackbarSurface(
            modifier, action, dismissAction, shape, containerColor, contentColor, actionColor, dismissColor, block,
            composer as Composer, ComposeFlags.updateChangedFlags(changed or 1), defaults
        )
        return Unit.INSTANCE
    }
}

/*
 * Stores the data, shape and colours of one snackbar call so that the composer can repeat it. The
 * composer arrives as invoke's first argument, and the second is ignored.
 */
package unnamed

/** Re-runs ComposeUiSupport.snackbar with the arguments of its last run, when its group is invalidated. */
class SnackbarRestartScope(
    private val data: SnackbarDataHolder,
    private val modifier: Modifier,
    private val shape: SurfaceShape?,
    private val containerColor: Long,
    private val contentColor: Long,
    private val actionColor: Long,
    private val actionContentColor: Long,
    private val dismissColor: Long,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The lowest bit of changed is set and then passed through
        // ComposeFlags.updateChangedFlags. No defaults mask is passed to snackbar.
        ComposeUiSupport.snackbar(
            data, modifier, shape, containerColor, contentColor, actionColor, actionContentColor, dismissColor,
            composer as Composer, ComposeFlags.updateChangedFlags(changed or 1)
        )
        return Unit.INSTANCE
    }
}

package unnamed

/**
 * What a snackbar's surface holds: the message text (block) in the body text style, with the
 * action and the dismiss action in one row after it, in their colours.
 */
class SnackbarSurfaceContent(
    private val action: Function2<Any?, Any?, Any?>?,
    private val block: ComposableBlock,
    private val dismissAction: Function2<Any?, Any?, Any?>?,
    private val actionColor: Long,
    private val dismissColor: Long
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val typography = composer.consume(ThemeKey.TYPOGRAPHY) as AppTypography
            // The message reads in bodyMedium; the action's label in labelLarge.
            TextComposables.provideTextStyle(typography.bodyMedium, Function2<Any?, Any?, Any?> { c, _ ->
                ComposeUiSupport.SnackbarContent(block, action, dismissAction, typography.labelLarge, actionColor, dismissColor, c as Composer, 0)
                Unit.INSTANCE
            }, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit.INSTANCE
    }
}

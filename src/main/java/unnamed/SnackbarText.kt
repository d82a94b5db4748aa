package unnamed

/**
 * The text of a snackbar: its message, in the text style in effect. kind is the variant the
 * caller asks for; 1 (the only one) shows the message.
 */
class SnackbarText(private val data: SnackbarDataHolder, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            TextComposables.Text(
                data.visuals.message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131070
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit.INSTANCE
    }
}

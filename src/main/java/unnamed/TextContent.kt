package unnamed

/**
 * A line of text of a list row, as a composable of composer and flags: kind 7 the supporting
 * text (bodyMedium), kind 8 the headline (bodyLarge).
 */
class TextContent(private val text: String, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val flags = changed as Int
        if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
            val typography = c.consume(ThemeKey.TYPOGRAPHY) as AppTypography
            val style = if (kind == 7) typography.bodyMedium else typography.bodyLarge
            TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 131070)
        } else {
            c.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }
}

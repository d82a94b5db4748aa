package unnamed

/** The colour content is drawn in (texts and icons inside a surface, a button, a snackbar...). */
object ContentColors {
    /** The content colour in effect, a ColorValue; black until something provides one. */
    @JvmField
    val LOCAL_CONTENT_COLOR = LocalKey(0, ColorValue(ColorUtils.fromArgb(0xFF000000L)))
}

package unnamed

/** Colour tokens: roles of the colour scheme, read from the theme in effect. */
object ColorTokens {
    /** The colour the token picks from the colour scheme the composer sees. */
    @JvmStatic
    fun resolve(token: (AppColors) -> Long, composer: Composer): Long =
        token(composer.consume(ColorSchemeKt.LocalAppColors) as AppColors)
}

package unnamed

/**
 * How a snackbar looks by default: its corner size (an index into the theme's Shapes, see
 * Shapes.fromToken), its colours as roles of the theme's colour scheme, and its elevation in dp.
 */
object SnackbarTokens {
    /** The extra-small corners of the theme (4 dp by default). */
    @JvmField
    val CONTAINER_SHAPE: Int = Shapes.EXTRA_SMALL

    @JvmField
    val CONTAINER_COLOR: (AppColors) -> Long = { it.inverseSurface }

    @JvmField
    val CONTENT_COLOR: (AppColors) -> Long = { it.inverseOnSurface }

    @JvmField
    val ACTION_COLOR: (AppColors) -> Long = { it.inversePrimary }

    @JvmField
    val DISMISS_ICON_COLOR: (AppColors) -> Long = { it.inverseOnSurface }

    const val CONTAINER_ELEVATION: Float = 6.0f
}

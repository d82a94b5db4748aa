package unnamed

/** The measure policies of boxes, as the composable helpers ask for them. */
object BoxLayouts {
    /**
     * The policy of a box placing its children by alignment (a box node shows as a FrameLayout
     * with that gravity); the themed, cached one of ComposeDefaults2.
     */
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): PainterRef =
        ComposeDefaults2.resolveStyle(alignment, propagateMinConstraints)
}

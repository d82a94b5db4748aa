package unnamed

/** Owns an animated value (its animator), for blocks that animate it. */
interface AnimatedHolder {
    val animator: Any?
}

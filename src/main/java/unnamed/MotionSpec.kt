package unnamed

/** How an animated value moves to its target (a tween or a spring): handed to animateTo. */
interface MotionSpec

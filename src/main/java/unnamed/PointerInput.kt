package unnamed

/** One pointer event that a PointerAnimator receives from its event channel and animates with. */
interface PointerInput

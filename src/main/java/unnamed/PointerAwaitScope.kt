package unnamed

/** The scope a pointer-input block awaits its pointer events in (ViewContext.execute). */
interface PointerAwaitScope

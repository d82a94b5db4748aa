package unnamed;

/** Where a swipe-to-dismiss item rests: not swiped, or swiped towards the end or the start. */
public enum SwipeDirection {
    StartToEnd,
    EndToStart,
    Settled
}

package unnamed;

/** The scope an animation runs in: what it drives (a scroll position, a camera zoom...). */
public interface AnimationScope {
}

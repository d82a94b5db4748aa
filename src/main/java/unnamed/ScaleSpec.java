package unnamed;

/**
 * A scale along x and y, with the steps run when an animation scope starts and ends using it, each
 * giving its result (UnitScale: no scaling, both steps already done).
 */
public interface ScaleSpec {
    float getScaleX();

    float getScaleY();

    EmptyResult onStart(AnimationScope controller);

    EmptyResult onEnd(AnimationScope controller);
}

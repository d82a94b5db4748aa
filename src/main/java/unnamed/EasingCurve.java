package unnamed;

/** An easing: a fraction of the time (0..1) to a fraction of the way. */
public interface EasingCurve {
    float transform(float fraction);
}

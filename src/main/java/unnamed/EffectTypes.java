package unnamed;

/** The motion scheme's kinds of animation: spatial (position, size) and effects (colour, rotation), each at three speeds. */
public enum EffectTypes {
    DefaultSpatial(500),
    FastSpatial(350),
    SlowSpatial(650),
    DefaultEffects(200),
    FastEffects(150),
    SlowEffects(300);

    /** The duration of the animation in milliseconds. */
    public final int durationMillis;

    EffectTypes(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}

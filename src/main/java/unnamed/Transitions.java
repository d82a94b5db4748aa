package unnamed;

/** Enter and exit transitions of screens. */
public final class Transitions {
    private Transitions() {
    }

    /** A fade in with spec; mask is the default-argument mask (initial alpha 0 by default). */
    public static Fade enter(TweenSpec spec, int mask) {
        return new Fade(spec, 0.0f, 1.0f);
    }

    /** A fade out with spec; mask is the default-argument mask (target alpha 0 by default). */
    public static Fade exit(TweenSpec spec, int mask) {
        return new Fade(spec, 1.0f, 0.0f);
    }

    /** A change of alpha from fromAlpha to toAlpha with spec. */
    public static final class Fade {
        public final TweenSpec spec;
        public final float fromAlpha;
        public final float toAlpha;

        public Fade(TweenSpec spec, float fromAlpha, float toAlpha) {
            this.spec = spec;
            this.fromAlpha = fromAlpha;
            this.toAlpha = toAlpha;
        }

        /** Alpha at playTimeMillis. */
        public float alphaAt(long playTimeMillis) {
            return fromAlpha + (toAlpha - fromAlpha) * spec.fractionAt(playTimeMillis);
        }
    }
}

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

    /**
     * The transition of this point of composition, remembered across passes, moved to
     * targetState (the first pass starts it there). changed/defaults are the caller's masks.
     */
    public static StateTransition updateTransition(Object targetState, String label, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new StateTransition(targetState, label);
            composer.updateRememberedValue(remembered);
        }
        StateTransition transition = (StateTransition) remembered;
        if (!java.util.Objects.equals(transition.targetState.getValue(), targetState)) {
            transition.animateTo(targetState);
        }
        return transition;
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

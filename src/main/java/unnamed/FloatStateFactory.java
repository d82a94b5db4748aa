package unnamed;

/** Animated float states. */
public final class FloatStateFactory {
    private FloatStateFactory() {
    }

    /**
     * A remembered state holding the target value. Animation internals are plain (DESIGN.md): the
     * state takes each new target at once, whatever the spec, and readers recompose on the change.
     */
    public static LongStateValue animate(float target, Object spec, Composer composer) {
        Object remembered = composer.rememberedValue();
        MutableState state;
        if (remembered == EmptyMarker.INSTANCE) {
            state = StateFactory.createState(target);
            composer.updateRememberedValue(state);
        } else {
            state = (MutableState) remembered;
        }
        if (((Number) state.getValue()).floatValue() != target) {
            state.setValue(target);
        }
        return state;
    }
}

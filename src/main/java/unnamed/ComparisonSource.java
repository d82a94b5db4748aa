package unnamed;

/**
 * The scroll position of a text field along one axis: how far its content is scrolled
 * ({@link #value}, in pixels) and how far it can be scrolled at most ({@link #maxValue}). Both are
 * composition states, so readers (ComparisonCheck: can it scroll forward or backward) recompose
 * when they change.
 */
public final class ComparisonSource {
    /** A float held as composition state. */
    public static final class FloatValue implements FloatStateHolder {
        private final MutableState state;

        public FloatValue(float value) {
            this.state = new MutableState(value);
        }

        @Override
        public float getFloatValue() {
            return ((Float) state.getValue()).floatValue();
        }

        @Override
        public void setFloatValue(float value) {
            state.setValue(value);
        }
    }

    /** The axis the field scrolls along. */
    public final Orientation2 orientation;
    /** The current scroll offset, from 0 to maxValue. */
    public final FloatValue value;
    /** The largest offset: how much of the content does not fit; 0 until it is measured. */
    public final FloatValue maxValue = new FloatValue(0.0F);

    public ComparisonSource(Orientation2 orientation, float initial) {
        this.orientation = orientation;
        this.value = new FloatValue(initial);
    }
}

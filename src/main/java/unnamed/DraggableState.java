package unnamed;

/**
 * The state of a horizontally draggable item (swipe to dismiss): where it is heading
 * (targetValue, a SwipeDirection) and how far it is dragged (offset, in pixels, positive towards
 * the end). Both are composition states, so readers recompose when they change.
 */
public final class DraggableState {
    public final MutableState targetValue = new MutableState(SwipeDirection.Settled);
    public final FloatState offset = new FloatState(0.0f);

    /** A float held as composition state. */
    public static final class FloatState {
        private final MutableState state;

        public FloatState(float value) {
            this.state = new MutableState(value);
        }

        public float floatValue() {
            return ((Float) state.getValue()).floatValue();
        }

        public void setValue(float value) {
            state.setValue(value);
        }
    }
}

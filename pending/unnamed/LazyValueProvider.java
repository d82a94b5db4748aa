/*
 * Computes a value for a SliderState each time it is invoked. The mode fixed at construction picks
 * what is computed: one of two ways to resolve the current value, the anchor map, or the anchors
 * paired with the pairSource value. Every call reads the state fresh, so results follow the
 * state's current contents.
 */
package unnamed;

public final class LazyValueProvider implements Action {
    public final int mode;
    public final SliderState sliderState;

    public LazyValueProvider(SliderState sliderState, int i) {
        this.mode = i;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        SliderState sliderState = this.sliderState;
        switch (i) {
            case 0: {
                // A non-null valueState is returned as is; the value is derived from position and
                // target only when it is null.
                Object value = ((MutableState) sliderState.valueState).getValue();
                if (value == null) {
                    // A NaN position means no position is known, so the target value is returned
                    // unchanged.
                    float position = ((FloatSource) sliderState.positionSource).getPosition();
                    boolean isNaN = Float.isNaN(position);
                    MutableState targetState = (MutableState) sliderState.targetState;
                    if (!isNaN) {
                        // Otherwise the result is whatever snapTo gives for the position, 0.0f and
                        // the target value.
                        value = sliderState.snapTo(position, 0.0f, targetState.getValue());
                    } else {
                        value = targetState.getValue();
                    }
                }
                return value;
            }
            case 1: {
                Object value = ((MutableState) sliderState.valueState).getValue();
                if (value == null) {
                    float position = ((FloatSource) sliderState.positionSource).getPosition();
                    boolean isNaN = Float.isNaN(position);
                    MutableState targetState = (MutableState) sliderState.targetState;
                    if (!isNaN) {
                        Object value3 = targetState.getValue();
                        AnchorMap createAnchors = sliderState.createAnchors();
                        // Mode 1 compares the target's anchor position with the current position;
                        // when they are equal, or the anchor position is NaN, the target itself is
                        // returned.
                        float positionOf = createAnchors.positionOf(value3);
                        if (positionOf != position && !Float.isNaN(positionOf)) {
                            // Example: a target anchored at 0 and a position of 40 make positionOf
                            // less than position, so closestAnchor(40, true) is asked; at position
                            // -40 the flag is false. A null anchor falls back to the target.
                            if (positionOf < position) {
                                value = createAnchors.closestAnchor(position, true);
                                if (value != null) {
                                    return value;
                                }
                            } else {
                                value = createAnchors.closestAnchor(position, false);
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                        value = value3;
                    } else {
                        value = targetState.getValue();
                    }
                }
                return value;
            }
            case 2:
                return sliderState.createAnchors();
            default: {
                AnchorMap createAnchors = sliderState.createAnchors();
                // Any mode other than 0, 1 and 2 lands here and builds the anchors afresh on each
                // call.
                Object value = ((ValueSource) sliderState.pairSource).getValue();
                return new DescriptorPair(createAnchors, value);
            }
        }
    }
}

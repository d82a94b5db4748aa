package unnamed;

import java.util.TreeMap;

/** Builds a keyframe animation: values at given times within durationMillis, each with its easing. */
public final class KeyframeBuilder {
    /** Length of one run of the animation, in ms. */
    public int durationMillis = 300;
    /** Delay before the first frame, in ms. */
    public int delayMillis;
    /** The keyframes by time in ms. */
    public final TreeMap<Integer, Keyframe> keyframes = new TreeMap<>();

    /** Adds (or replaces) the keyframe at timeMillis with value; its easing can be set on the result. */
    public Keyframe at(Object value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value);
        keyframes.put(timeMillis, keyframe);
        return keyframe;
    }

    /** One keyframe: the value reached, and the easing used from it to the next keyframe. */
    public static final class Keyframe {
        public final Object value;
        public ActionFunction2 easing = Easings.LINEAR;

        Keyframe(Object value) {
            this.value = value;
        }
    }
}

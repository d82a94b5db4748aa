package unnamed;

import kotlin.jvm.functions.Function1;

/** Static helpers shared by several features (a merged holder; each member stands alone). */
public final class GroupSender {
    private GroupSender() {
    }

    /**
     * Makes an event channel. {@code capacity} follows kotlinx's constants (-2 = the default
     * buffer); {@code defaults} bit 2 set means no undelivered-element handler was given.
     */
    public static EventChannel createChannel(int capacity, OverflowStrategy strategy, Function1 onUndeliveredElement, int defaults) {
        if ((defaults & 4) != 0) {
            onUndeliveredElement = null;
        }
        return new EventChannel(capacity, strategy, onUndeliveredElement);
    }
}

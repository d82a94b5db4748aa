package unnamed;

import android.content.Context;

/**
 * Something whose context becomes available at one point (an activity, when it is created).
 */
public interface ContextSource {
    /** The context, or null before it is available. */
    Context peekAvailableContext();
}

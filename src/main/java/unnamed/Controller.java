/*
 * Defines a dispatch-driven controller whose halt and reset default to stop, whose isReady
 * defaults to false, and whose timeout comes from TimeoutDefaults.value.
 */
package unnamed;

public interface Controller extends Stoppable {
    void dispatch(RenderContext renderContext, Clock clock, long deltaMs);

    void stop();

    default boolean isReady() {
        return false;
    }

    @Override
    default void halt() {
        stop();
    }

    default void onIdle() {
    }

    default void reset() {
        stop();
    }

    default long getTimeout() {
        int mode = TimeoutDefaults.mode;
        return TimeoutDefaults.value;
    }
}

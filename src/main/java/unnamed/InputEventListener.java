/*
 * Receives events through onEvent; by default a listener is enabled, not modal and not an overlay.
 */
package unnamed;

public interface InputEventListener extends Stoppable {
    default boolean isEnabled() {
        return true;
    }

    default boolean isModal() {
        return false;
    }

    default boolean isOverlay() {
        return false;
    }

    void onEvent(Sink sink);
}

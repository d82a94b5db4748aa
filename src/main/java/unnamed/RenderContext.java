package unnamed;

import android.view.InputEvent;

import java.util.List;

/**
 * A pointer event as the nodes receive it: the changes of each pointer (items) and the Android
 * input event it came from, if any.
 */
public final class RenderContext {
    /** One change per pointer. */
    public final List items;
    private final InputEvent event;

    public RenderContext(List items, InputEvent event) {
        this.items = items;
        this.event = event;
    }

    /** The Android event this pointer event was made from, or null for a synthetic one. */
    public InputEvent inputEvent() {
        return event;
    }
}

/*
 * Reports whether a render context's input counts as pointer input, judged by its items and, if
 * needed, by the source of its current input event.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputEventUtils {
    public static final EventFilter DEFAULT_FILTER = EventFilters.DEFAULT;

    public static final boolean allEventsFromPointer(RenderContext renderContext) {
        List items = renderContext.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // Only the first item whose type is not 2 triggers the event check, and that check
            // ends the loop; an empty list or all type-2 items returns true.
            if (((UtxoItem) items.get(i)).type != 2) {
                // 8194 = InputDevice.SOURCE_MOUSE, 1048584 = InputDevice.SOURCE_TOUCHPAD
                InputEvent event = renderContext.inputEvent();
                if (event == null || !event.isFromSource(8194)) {
                    InputEvent event2 = renderContext.inputEvent();
                    if (event2 == null || !event2.isFromSource(1048584)) {
                        return false;
                    }
                }
                break;
            }
        }
        return true;
    }
}

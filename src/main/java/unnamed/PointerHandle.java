package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** The pointer-input block a PointerInputElement hands its node (a PointerInputEventHandler). */
public interface PointerHandle extends PointerInputEventHandler {
}

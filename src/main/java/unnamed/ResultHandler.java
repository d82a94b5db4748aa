package unnamed;

import android.text.Layout;

import java.text.Bidi;
import java.util.Map;

/**
 * Merged class. Written so far: the surface processor node of a dual-camera stream (CameraX's
 * dual surface processor), whose output re-send DispatchTask2 case 0 posts. Other members
 * (text layout run lookup for BidiUtil, TransitionBlock's callback) are written by their owners.
 */
public abstract class ResultHandler {
    /**
     * Creates the output surface of the entry (an output config and its edge) from the primary
     * and secondary cameras' input edges and hands it to the processor; run again whenever the
     * output edge is invalidated.
     */
    public abstract void handle(Network3 primaryCamera, Network3 secondaryCamera, Account primaryInput,
            Account secondaryInput, Map.Entry output);

    /** Handles a back-stack entry's response (TransitionBlock kind 1), enabled or not, in the scope. */
    public abstract void handle(Response entry, boolean enabled, ResultScope scope);

    /** The text layout (an android.text.Layout) whose bidi runs BidiUtil reads. */
    public Object layout;

    /** The bidi run holding the offset: the layout's text is read as one run. */
    public int findRunIndex(int offset, boolean upstream) {
        return 0;
    }

    /** The text offset the run starts at. */
    public int getRunBase(int run) {
        return 0;
    }

    /** The bidi analysis of the run's text, in the direction the layout gives its first paragraph. */
    public Bidi getBidi(int run) {
        Layout text = (Layout) layout;
        return new Bidi(text.getText().toString(), text.getParagraphDirection(0) == Layout.DIR_RIGHT_TO_LEFT
                ? Bidi.DIRECTION_RIGHT_TO_LEFT : Bidi.DIRECTION_LEFT_TO_RIGHT);
    }
}

package unnamed;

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
}

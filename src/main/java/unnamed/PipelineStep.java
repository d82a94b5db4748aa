package unnamed;

/**
 * A step of a pointer event's hit path (StepPipeline): the pointers it tracks, and what it does
 * with the event's changes.
 */
public abstract class PipelineStep {
    /** The ids of the pointers the step tracks; a step tracking none is done. */
    public final IndexList tracked;

    protected PipelineStep(IndexList tracked) {
        this.tracked = tracked;
    }

    /** Passes the changes on at coordinates; true when the step changed something. */
    public abstract boolean apply(PointerChanges changes, TextStyleRef coordinates, PointerEventData event, boolean isRootViewPort);
}

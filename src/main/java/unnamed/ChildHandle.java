package unnamed;

/** The link from a parent TaskJob to one attached child; disposing it detaches the child. */
public interface ChildHandle extends CompletionHandle {
    /** The parent job, or null when the child is not linked to any. */
    TaskJob getParent();

    /**
     * Tells the parent that the child failed with cause; true when the parent takes care of the
     * failure (it cancels itself and its other children).
     */
    boolean handleException(Throwable cause);
}

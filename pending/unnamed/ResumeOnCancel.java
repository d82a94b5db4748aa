/*
 * Completion handler that, when the child it watches finishes, moves a finishing job on to the
 * next child. If no next child can be waited on, it closes the state's child list and tries once
 * more. Only when that also fails does it finish the state with the proposed update and run the
 * job's after-completion step.
 */
package unnamed;

public final class ResumeOnCancel extends CompletionHandlerNode {
    public final BackupJob job;
    public final FinishingState state;
    public final ChildNode child;
    public final Object proposedUpdate;

    public ResumeOnCancel(final BackupJob job, final FinishingState state, final ChildNode child, final Object proposedUpdate) {
        this.job = job;
        this.state = state;
        this.child = child;
        this.proposedUpdate = proposedUpdate;
    }

    @Override
    public final void invoke(final Throwable cause) {
        // wait for the next child; if none, close the list, retry once, then complete
        final ChildNode child = this.child;
        final ChildNode next = BackupJob.nextChild(child);
        if (next == null || !this.job.tryWaitForChild(this.state, next, this.proposedUpdate)) {
            this.state.list.close(new ListPermission(2), 2);
            // The second lookup starts again from the same child, now after the close, and only
            // its failure leads to finishing the state.
            final ChildNode nextAgain = BackupJob.nextChild(child);
            if (nextAgain == null || !this.job.tryWaitForChild(this.state, nextAgain, this.proposedUpdate)) {
                this.job.afterCompletion(this.job.finishState(this.state, this.proposedUpdate));
            }
        }
    }

    @Override
    public final boolean onCancelling() {
        return false;
    }
}

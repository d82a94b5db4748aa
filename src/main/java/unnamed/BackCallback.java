/*
 * Bridges back-gesture callbacks to a coroutine by managing one event channel and the job launched
 * in scope to collect it. restart drops any earlier channel and, when enabled, opens a new one,
 * marks it as collecting and launches the collector. progress pushes each back event into that
 * channel, and cancel closes it with a CancellationException, cancels the job and clears all three
 * fields. setEnabled passes the flag on to both wrapped callbacks, first cancelling a live job
 * when disabling.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.CancellationException;

public final class BackCallback extends Refreshable {
    public final CoroutineScope scope;
    public Function2 callback;
    public EventChannel pendingChannel;
    public kotlinx.coroutines.Job collectJob;
    /**
     * True only between restart and the next start or cancel; start uses it to tell a channel
     * opened by restart from a leftover one.
     */
    public boolean collecting;

    public BackCallback(CoroutineScope scope, BackEnabledState enabled) {
        super(enabled);
        this.scope = scope;
        this.callback = new PendingAction(2, null, 1);
    }

    public final void setEnabled(boolean value) {
        // Cancels only on a change from enabled to disabled while the job is still unfinished, so
        // an already completed collection is left alone.
        if (!value && super.isEnabled()) {
            kotlinx.coroutines.Job job = this.collectJob;
            if (job != null && !job.isCompleted()) {
                this.cancel();
            }
        }

        ((CallbackHost) this.first).setEnabled(value);
        ((ControllerCallbacks) this.second).setEnabled(value);
    }

    @Override
    public final void cancel() {
        EventChannel channel = this.pendingChannel;
        if (channel != null) {
            channel.closeOrCancel(new CancellationException("onBack cancelled"), true);
        }

        kotlinx.coroutines.Job job = this.collectJob;
        if (job != null) {
            job.cancel(null);
        }

        // Clearing the fields after closing and cancelling lets a later start or restart see no
        // channel and open a fresh one.
        this.pendingChannel = null;
        this.collectJob = null;
        this.collecting = false;
    }

    // Closes the current event channel, opening one first if none exists.
    @Override
    public final void start() {
        if (this.pendingChannel != null && !this.collecting) {
            this.cancel();
        }

        if (this.pendingChannel == null) {
            this.collecting = false;
            this.pendingChannel = GroupSender.createChannel(-2, OverflowStrategy.SUSPEND, null, 4);
            this.collectJob = CoroutineLauncher.launch(this.scope, null, null, new SuspendAction(
                    this,
                    null,
                    16
            ), 3);
        }

        EventChannel channel = this.pendingChannel;
        if (channel != null) {
            // Closing without a cause ends the collector's input normally, unlike cancel, which
            // passes a CancellationException.
            channel.closeOrCancel(null, false);
        }

        this.collecting = false;
    }

    @Override
    public final void progress(BackEventSnapshot backEvent) {
        SuspendCallback channel = this.pendingChannel;
        if (channel != null) {
            channel.handleResult(backEvent);
        }

    }

    @Override
    public final void restart() {
        this.cancel();
        if (super.isEnabled()) {
            this.collecting = true;
            this.pendingChannel = GroupSender.createChannel(-2, OverflowStrategy.SUSPEND, null, 4);
            this.collectJob = CoroutineLauncher.launch(
                    this.scope,
                    null,
                    null,
                    new SuspendAction(this, null, 16),
                    3
            );
        }

    }
}

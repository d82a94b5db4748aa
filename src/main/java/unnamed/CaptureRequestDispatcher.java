/*
 * Routes capture results to registered condition waiters and completes each waiter's future when
 * one of its conditions holds. onSeekStarted gives every waiter that lacks one a starting request
 * number. dispatchResult, reached from onDecoderInitialized and onDroppedFrames, then tests each
 * later result against that waiter's elapsed sensor time, then its frame count, then its
 * predicate. begin, pause and end cancel all waiters.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CaptureRequestDispatcher implements PlayerEventListener, LifecycleCallbacks {
    /**
     * Copy-on-write, so every loop walks a snapshot and dispatchResult can remove entries mid-loop
     * without ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<ConditionWaiter> listeners = new CopyOnWriteArrayList<>();

    /**
     * Only cancels; cancelled waiters stay listed until a later dispatchResult finds them done and
     * removes them.
     */
    @Override
    public final void begin() {
        Iterator<ConditionWaiter> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().cancel();
        }
    }

    @Override
    public final void pause() {
        Iterator<ConditionWaiter> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().cancel();
        }
    }

    @Override
    public final void onDecoderInitialized(RequestInfo player, long frameNumber, ResultEvent event) {
        dispatchResult(player.requestNumber(), (FrameResult) event.payload);
    }

    @Override
    public final void end() {
        Iterator<ConditionWaiter> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().cancel();
        }
    }

    public final void dispatchResult(long requestNumber, FrameResult result) {
        Iterator<ConditionWaiter> it = this.listeners.iterator();
        while (it.hasNext()) {
            ConditionWaiter next = it.next();
            next.getClass();
            result.getClass();
            if (!next.resumeLabel.isCompleted() && !next.resumeLabel.isCancelled()) {
                // The seed is read under the waiter's lock because onSeekStarted writes it under
                // the same lock.
                synchronized (next) {
                    RequestStart start = next.seed;
                    // Results of requests issued before this waiter's sequence started are ignored
                    if (start == null || requestNumber < start.requestNumber) {
                        continue;
                    }
                }
                CaptureResult.Key<Long> key = CaptureResult.SENSOR_TIMESTAMP;
                Long timestamp = result.captureResult.get(key);
                long frameNumber = result.captureResult.getFrameNumber();
                // The first non-null sensor timestamp becomes this waiter's baseline for the
                // elapsed-time check.
                if (timestamp != null && next.input == null) {
                    next.input = timestamp;
                }
                Long firstTimestamp = next.input;
                // Example: baseline 1000000, limit 500000, timestamp 1600000 gives 600000 >
                // 500000, so the waiter completes with code 2 before the frame check runs.
                if (next.loopFlag != null && firstTimestamp != null && timestamp != null && timestamp - firstTimestamp > next.loopFlag) {
                    next.resumeLabel.complete(new WaitResult(2, result));
                } else {
                    if (next.controller == null) {
                        next.controller = new FrameStart(frameNumber);
                    }
                    FrameStart firstFrame = next.controller;
                    Integer frameLimit;
                    // Example: first frame 10, limit 5; frame 16 gives 6 > 5 and completes with
                    // code 1, while frame 15 gives 5 and goes on to the predicate.
                    if (firstFrame != null && (frameLimit = next.pendingState) != null && frameNumber - firstFrame.frameNumber > frameLimit.intValue()) {
                        next.resumeLabel.complete(new WaitResult(1, result));
                    } else {
                        // A false predicate keeps the waiter registered for the next result; true
                        // completes it with code 0 and it is removed below.
                        if (!(Boolean) next.callback.invoke(result)) {
                            continue;
                        }
                        next.resumeLabel.complete(new WaitResult(0, result));
                    }
                }
            }
            this.listeners.remove(next);
        }
    }

    @Override
    public final void onSeekStarted(RequestInfo player) {
        player.getClass();
        Iterator<ConditionWaiter> it = this.listeners.iterator();
        while (it.hasNext()) {
            ConditionWaiter next = it.next();
            long requestNumber = player.requestNumber();
            // Only the first seek-start sets the seed, so the baseline request stays fixed for the
            // waiter's lifetime.
            synchronized (next) {
                if (next.seed == null) {
                    next.seed = new RequestStart(requestNumber);
                }
            }
        }
    }

    @Override
    public final void onDroppedFrames(RequestInfo player, long frameNumber, FrameResult result) {
        player.getClass();
        dispatchResult(player.requestNumber(), result);
    }
}

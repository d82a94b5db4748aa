package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * The seven slots are typed by kind. Kind 0 finishes a signed-data import; any other kind delivers
 * an analyzed camera frame.
 * Kinds 7, 11 and 12 hold one or two slots: 7 passes a TransformingFuture's output on to it, 11 is
 * a task queued on a SerialExecutor and 12 is that executor's worker.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public TaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
    }

    public TaskRunnable(Object obj, int i) {
        this(obj, null, null, null, null, null, null, i);
    }

    /** The flag is not kept: no caller shows what it changes. */
    public TaskRunnable(int i, Object obj, Object obj2, boolean flag) {
        this(obj, obj2, null, null, null, null, null, i);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                // The output's outcome (value, failure or cancellation) becomes the chain's.
                TransformingFuture chain = (TransformingFuture) this.first;
                try {
                    chain.pendingTask.complete(ComposableDefaults.getUninterruptibly((AsyncResult) this.second));
                } catch (CancellationException e) {
                    chain.cancel(false);
                } catch (ExecutionException e) {
                    chain.pendingTask.setException(e.getCause());
                } finally {
                    chain.outputFuture = null;
                }
                return;
            }
            case 11:
                ((Runnable) this.first).run();
                return;
            case 12:
                runSerialTasks((SerialExecutor) this.first);
                return;
            case 0:
                PsbtSigningViewModel fileSession = (PsbtSigningViewModel) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                MutableState2 pendingImport = (MutableState2) this.fourth;
                LongStateValue deviceState = (MutableState2) this.fifth;
                MutableState2 statusMessage = (MutableState2) this.sixth;
                MutableState2 nfcModeState = (MutableState2) this.seventh;
                // The pending import is cleared and NFC mode set to Idle before importSigned runs,
                // so the UI has left the import flow whatever that call does.
                pendingImport.setValue(null);
                // deviceState must hold a non-null DeviceInfo, because its displayName is read
                // here.
                statusMessage.setValue("Signed data imported from " + ((DeviceInfo) deviceState.getValue()).displayName + ". Brightvault will check whether more signatures are required.");
                nfcModeState.setValue(NfcMode.Idle);
                fileSession.importSigned(str, str2);
                return;
            default:
                ImageAnalyzerBase analyzer = (ImageAnalyzerBase) this.first;
                sx1 imageProxy = (sx1) this.second;
                Matrix matrix = (Matrix) this.third;
                sx1 outputImage = (sx1) this.fourth;
                Rect cropRect = (Rect) this.fifth;
                ResultListener2 resultListener = (ResultListener2) this.sixth;
                ErrorCallback completer = (ErrorCallback) this.seventh;
                // A detached analyzer fails the completer instead of delivering. Each run ends in
                // exactly one of complete or fail.
                if (analyzer.attached) {
                    ImageTags tags = imageProxy.i().a();
                    long timestamp = imageProxy.i().c();
                    // When rotationEnabled is set, the reported rotation is 0. Otherwise it is
                    // relativeRotation.
                    int rotation = analyzer.rotationEnabled ? 0 : analyzer.relativeRotation;
                    int flashState = imageProxy.i().b();
                    ImageInfoSnapshot imageInfo = new ImageInfoSnapshot(tags, timestamp, rotation, matrix, flashState);
                    SizedResolution output = new SizedResolution(outputImage, null, imageInfo);
                    // The crop is clipped to the output size and emptied when there is no overlap.
                    // For example, (600,0,900,200) on 640×480 becomes (600,0,640,200).
                    if (!cropRect.isEmpty()) {
                        Rect rect = new Rect(cropRect);
                        if (!rect.intersect(0, 0, output.width, output.height)) {
                            rect.setEmpty();
                        }
                        Object lock = output.lock;
                        synchronized (lock) {
                            output.cropRect = rect;
                        }
                    }
                    resultListener.onResult(output);
                    completer.complete(null);
                } else {
                    completer.fail(new x10("ImageAnalysis is detached"));
                }
                return;
        }
    }

    /**
     * The worker of a SerialExecutor: runs its queued tasks one at a time until the queue is
     * empty (state 4 while running, back to 1 when idle), counting each start in sequence so a
     * submitter can tell that it has started. A second worker finding one running leaves at once.
     * A task's failure is logged and the next task runs.
     */
    private static void runSerialTasks(SerialExecutor executor) {
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                Runnable task;
                synchronized (executor.tasks) {
                    if (!running) {
                        if (executor.state == 4) {
                            return;
                        }
                        executor.sequence++;
                        executor.state = 4;
                        running = true;
                    }
                    task = (Runnable) executor.tasks.poll();
                    if (task == null) {
                        executor.state = 1;
                        return;
                    }
                }
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    Log.e("SerialExecutor", "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}

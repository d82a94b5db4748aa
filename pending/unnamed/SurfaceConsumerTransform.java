/*
 * Turns a Surface handed in by an asynchronous pipeline into a SurfaceOutput and links it as the
 * processor's consumer, returning the output wrapped as a result. If the processor is no longer
 * open, its error is returned as a result instead of being thrown. When the output's close future
 * completes, a ProcessorListener runs on the shared executor.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceConsumerTransform implements FutureTransformer {

    public final Account owner;
    public final SurfaceProcessor processor;
    public final int format;
    public final SurfaceCallback inputCallback;
    public final SurfaceCallback outputCallback;

    public SurfaceConsumerTransform(Account owner, SurfaceProcessor processor, int format, SurfaceCallback inputCallback, SurfaceCallback outputCallback) {
        this.owner = owner;
        this.processor = processor;
        this.format = format;
        this.inputCallback = inputCallback;
        this.outputCallback = outputCallback;
    }

    @Override
    public final AsyncResult apply(Object input) {
        SurfaceProcessor processor = this.processor;
        Surface surface = (Surface)input;
        Account owner = this.owner;

        try {
            processor.ensureOpen();
        } catch (CoroutineErrors e) {
            return new ResolvedFuture(e, 1);
        }

        SurfaceOutput output = new SurfaceOutput(surface, this.format, owner.streamSpec.resolution, this.inputCallback, this.outputCallback);
        ProcessorListener listener = new ProcessorListener(processor, 1);
        ExecutorHolder executor = ExecutorHolder.getInstance();
        output.closeFuture.future.addListener(listener, executor);
        // A second link fails this check, so each processor takes exactly one consumer.
        ShapePath.checkState("Consumer can only be linked once.", processor.consumer == null);
        processor.consumer = output;
        return DeviceChecks.wrapNullable(output);
    }

}

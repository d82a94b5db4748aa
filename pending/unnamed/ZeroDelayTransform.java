/*
 * Operation whose execute schedules a DeferredTask, made from 14, the tracker and the slot editor,
 * at the slot editor's current group; DEFAULT is a shared instance.
 */
package unnamed;

public final class ZeroDelayTransform extends OperationBase {
    public static final ZeroDelayTransform DEFAULT = new ZeroDelayTransform(0, 0, 3);

    @Override
    public final void execute(OperationArgs args, TreeApplier applier, SlotEditor slots, LifecycleTracker tracker, OperationErrorContext errorContext) {
        slots.runAt(slots.currentGroup, new DeferredTask(14, tracker, slots));
    }

    public ZeroDelayTransform(int first, int second, int third) {
        super(first, second, third);
    }
}

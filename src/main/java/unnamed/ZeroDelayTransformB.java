/*
 * Operation whose execute only calls applier.moveUp; DEFAULT is a shared instance built with base
 * arguments 0, 0, 3.
 */
package unnamed;

public final class ZeroDelayTransformB extends OperationBase {
	public ZeroDelayTransformB(int first, int second, int third) {
		super(first, second, third);
	}

	public static final ZeroDelayTransformB DEFAULT = new ZeroDelayTransformB(0, 0, 3);

	@Override
	public final void execute(OperationArgs args, TreeApplier applier, SlotEditor slots, LifecycleTracker tracker, OperationErrorContext errorContext) {
		applier.moveUp();
	}
}

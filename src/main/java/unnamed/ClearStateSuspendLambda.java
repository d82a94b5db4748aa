/*
 * Suspend lambda of two parameters that, when run, formats its id with CameraId, clears the shared
 * holder and returns the OpenCameraResult it was given unchanged. invoke builds a fresh copy
 * through create, which stores the argument as input, then runs that copy with Unit. Both variants
 * behave the same.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ClearStateSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Set only by create, and read back as the result in invokeSuspend.
     */
    public Object input;
    public final int variant;
    public final MutableHolder holder;
    public final String id;

    public ClearStateSuspendLambda(MutableHolder holder, String id, Continuation coroutineContinuation, int variant) {
        super(2, coroutineContinuation);
        this.variant = variant;
        this.holder = holder;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are identical, so variant does not change the outcome.
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        return i != 0 ? ((ClearStateSuspendLambda) create((OpenCameraResult) obj, (Continuation) obj2)).invokeSuspend(unit) : ((ClearStateSuspendLambda) create((OpenCameraResult) obj, (Continuation) obj2)).invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        int i = this.variant;
        String str = this.id;
        MutableHolder holder = this.holder;
        switch (i) {
            case 0:
                ClearStateSuspendLambda clearStateSuspendLambda = new ClearStateSuspendLambda(holder, str, coroutineContinuation, 0);
                clearStateSuspendLambda.input = obj;
                return clearStateSuspendLambda;
            // Any nonzero variant becomes 1 in the copy.
            default:
                ClearStateSuspendLambda clearStateSuspendLambda2 = new ClearStateSuspendLambda(holder, str, coroutineContinuation, 1);
                clearStateSuspendLambda2.input = obj;
                return clearStateSuspendLambda2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        MutableHolder holder = this.holder;
        String str = this.id;
        switch (i) {
            case 0:
                // Rethrows if the resume value is a failure, before the holder is touched.
                ResultKt.throwOnFailure(obj);
                OpenCameraResult openCameraResult = (OpenCameraResult) this.input;
                // The return value is discarded.
                CameraId.format(str);
                // Clearing is a side effect on the holder shared with whoever built this lambda.
                holder.value = null;
                return openCameraResult;
            default:
                ResultKt.throwOnFailure(obj);
                OpenCameraResult openCameraResult2 = (OpenCameraResult) this.input;
                CameraId.format(str);
                holder.value = null;
                return openCameraResult2;
        }
    }
}

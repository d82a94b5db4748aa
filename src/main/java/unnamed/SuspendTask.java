/*
 * One coroutine block class serving two unrelated jobs chosen by kind. Kind 0 runs after a camera
 * open attempt: it clears one holder and, if the other holder still has a value, logs a timeout,
 * releases the camera through the releaser and returns an error result; otherwise it returns null.
 * Any other kind compiles the SQL string on the provider's connection, runs the body with that
 * statement, closes it and returns the body's value. create rebuilds a task of the same kind from
 * the stored fields.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.util.Log;

import java.io.Serializable;

public final class SuspendTask extends SuspendLambda implements ActionFunction2 {

    public final int kind;
    public final Object body;
    public final Serializable argument;
    public final Object receiver;

    @Override
    public final Continuation create(Continuation completion) {
        int type = this.kind;
        Object body = this.body;
        Object argument = this.argument;
        Object target = this.receiver;
        switch(type) {
            case 0: {
                // The constructor takes receiver, argument, then body, so the fields are passed
                // back in that order and the kind is kept.
                return new SuspendTask((MutableHolder)(target), (MutableHolder)argument, (CameraReleaser)body, completion, 0);
            }
            default: {
                return new SuspendTask((DatabaseProvider)(target), (String)argument, (ActionFunction2)body, completion, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object input) {
        int type = this.kind;
        Unit unit = Unit.INSTANCE;
        Continuation completion = (Continuation)(input);
        switch(type) {
            case 0: {
                return ((SuspendTask)this.create(completion)).invokeSuspend(unit);
            }
            default: {
                return ((SuspendTask)this.create(completion)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int type = this.kind;
        Object body = this.body;
        Object argument = this.argument;
        Object target = this.receiver;
        switch(type) {
            case 0: {
                OpenCameraResult openResult = null;
                ((MutableHolder)target).value = null;
                // Only when the argument holder still holds a value is the camera released and an
                // error built; otherwise the result stays null.
                if (((MutableHolder)argument).value != null) {
                    Log.e("", "tryOpenCamera: openCamera() timed out");
                    ((CameraReleaser)body).release();
                    openResult = new OpenCameraResult(null, new CameraErrorCode(13), 1);
                }

                return openResult;
            }
            default: {
                SqliteStatement compiled = ((DatabaseProvider)target).connection.compileStatement((String)(argument));
                ActionFunction2 block = (ActionFunction2)body;
                Object value;
                try {
                    value = block.invoke(compiled);
                } catch(Throwable e) {
                    try {
                        // On failure the statement is closed with the thrown error attached and
                        // the error then propagates; on success it is closed below with null.
                        throw e;
                    } finally {
                        ButtonRow.closeFinally(compiled, e);
                    }
                }
                ButtonRow.closeFinally(compiled, (Throwable)null);
                return value;
            }
        }
    }

    public SuspendTask(Object target, Serializable argument, Object body, Continuation completion, int kind) {
        super(1, completion);
        this.kind = kind;
        this.receiver = target;
        this.argument = argument;
        this.body = body;
    }
}

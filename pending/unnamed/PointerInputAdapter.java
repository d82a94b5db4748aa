/*
 * Runs pointer-input handling as a coroutine block. On each call it wraps the shared scope,
 * pointer state and emitter into a suspend lambda, and wraps the callback state into a callback
 * lambda. It then hands both lambdas, together with the input source, to a block that runs in
 * scope. The four fields are set once at construction and read again on every call. The result
 * follows the coroutine protocol: the suspension marker is passed through and anything else
 * becomes Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputAdapter implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final MutableState2 pointerState;
    public final EventEmitter handler;
    public final MutableState2 callback;

    public PointerInputAdapter(CoroutineScope scope,
                               MutableState2 pointerState,
                               EventEmitter handler,
                               MutableState2 callback) {
        this.scope = scope;
        this.pointerState = pointerState;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public Object invoke(ElectrumServerSource pointerInputScope,
                         Continuation continuation) {
        EventEmitter swipe
                = this.handler;

        // New lambdas are built on every invocation, capturing the current scope, states and
        // handler.
        PointerLambda suspendLambda
                = new PointerLambda(scope, pointerState, swipe, null);
        CallbackLambda callbackLambda
                = new CallbackLambda
                    (this.callback, 27);

        DispatcherType defaultDispatcher = Dispatchers.DEFAULT;
        // The source is passed to the block twice, directly and inside this holder.
        SourceHolder holder = new SourceHolder(pointerInputScope);

        CoroutineBlock corBlock  = new CoroutineBlock(pointerInputScope,
                suspendLambda,
                callbackLambda,
                holder,
                null,
                10);

        // The caller's continuation is handed on here, so a suspension inside the block surfaces
        // as this method's result.
        Object withScope = UtilHelpers.runInScope(corBlock, continuation);

        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Any non-suspended result is replaced by Unit.
        if (withScope != suspend) {
            withScope = unit;
        }
        // Returns COROUTINE_SUSPENDED if withScope suspended, otherwise Unit.
        return withScope == suspend ? withScope : unit;
    }
}

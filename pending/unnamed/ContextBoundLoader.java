/*
 * Turns a Context into a new ContextBindingContext, starting or reusing one shared background load
 * in the global Processor, and queues a ContextBoundTask for when that load finishes. The
 * constructor only stores its arguments, and invoke passes them unchanged to the task together
 * with the new binding context and the incoming Context. Under processor.lock it picks a
 * SharedState keyed by platform flags, puts it in processor.holder, and builds the future chain
 * only if processor.pendingFuture is still null. Each call then adds its own error-reporting stage
 * and task to the shared future, outside the lock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ContextBoundLoader implements ActionFunction2 {
    public final ActionFunction2 delegate;
    public final Action factory;
    public final ExecutorService executor;
    public final ProviderHolder3 holder;
    public final MutableState2 settingsState;
    public final Clock clock;
    public final Tracker tracker;
    public final ConfigState configState;
    public final Cache cache;
    public final AtomicReference pendingRef;
    public final Context context;
    public final MutableState2 logState;
    public final FlowRef primaryFlow;
    public final FlowRef secondaryFlow;
    public final SinkRef sink;
    public final Executor dispatcher;
    public final ActionFunction2 fallback;
    public final FlowRef firstFlow;
    public final FlowRef lastFlow;

    /**
     * Every argument is kept by reference with no checks; invoke reads them into locals and hands
     * them all to ContextBoundTask.
     */
    public ContextBoundLoader(ActionFunction2 function1,
                       Action function0,
                       ExecutorService executorService,
                       ProviderHolder3 providerHolder3,
                       MutableState2 mutableState2,
                       Clock clock,
                       Tracker tracker,
                       ConfigState configState,
                       Cache cache,
                       AtomicReference atomicReference,
                       Context context,
                       MutableState2 mutableState2_1,
                       FlowRef flowRef,
                       FlowRef flowRef2,
                       SinkRef sinkRef,
                       Executor executor,
                       ActionFunction2 function1_1,
                       FlowRef flowRef3,
                       FlowRef flowRef4) {
        this.delegate = function1;
        this.factory = function0;
        this.executor = executorService;
        this.holder = providerHolder3;
        this.settingsState = mutableState2;
        this.clock = clock;
        this.tracker = tracker;
        this.configState = configState;
        this.cache = cache;
        this.pendingRef = atomicReference;
        this.context = context;
        this.logState = mutableState2_1;
        this.primaryFlow = flowRef;
        this.secondaryFlow = flowRef2;
        this.sink = sinkRef;
        this.dispatcher = executor;
        this.fallback = function1_1;
        this.firstFlow = flowRef3;
        this.lastFlow = flowRef4;
    }

    @Override
    public Object invoke(Object obj) {
        ActionFunction2 function1 = this.delegate;
        Action function0 = this.factory;
        ExecutorService executorService = this.executor;
        ProviderHolder3 providerHolder3 = this.holder;
        MutableState2 mutableState2 = this.settingsState;
        Clock clock = this.clock;
        Tracker tracker = this.tracker;
        ConfigState configState = this.configState;
        Cache cache = this.cache;
        AtomicReference atomicReference = this.pendingRef;
        Context context2 = this.context;
        MutableState2 mutableState2_1 = this.logState;
        FlowRef flowRef = this.primaryFlow;
        FlowRef flowRef2 = this.secondaryFlow;
        SinkRef sinkRef = this.sink;
        Executor executor = this.dispatcher;
        ActionFunction2 function1_1 = this.fallback;
        FlowRef flowRef3 = this.firstFlow;
        FlowRef flowRef4 = this.lastFlow;

        // The argument must be a Context, or this cast throws ClassCastException.
        Context context = (Context) obj;

        // Built before any async work. The same instance is both returned and given to the
        // ContextBoundTask, so the caller and the completion task share it.
        ContextBindingContext contextBindingContext = new ContextBindingContext(context);

        Processor processor = Globals.INSTANCE.processor;
        AsyncResult future;

        // Holding processor.lock makes the check of pendingFuture and its later assignment one
        // atomic step, so concurrent calls build the load chain at most once.
        synchronized(processor.lock) {
            Object defaults = ProviderDefaults.DEFAULT;

            Object result;

            // On API 34 and above the cache key comes from PlatformHelper.getFlags(context); below
            // that it is 0, so on API 33 every call shares the SharedState stored under key 0.
            int versionCode = Build.VERSION.SDK_INT;
            if (versionCode >= 34) {
                result = PlatformHelper.getFlags(context);

            } else {
                result = 0;
            }

            LinkedHashMap fieldCache = Registries.CACHE;
            Object cached;
            // The registry map is locked on its own for get-or-create, so two callers with equal
            // keys get the same SharedState.
            synchronized ((fieldCache)) {
                cached = fieldCache.get(result);

                if (cached == null) {
                    SharedState state = new SharedState();
                    fieldCache.put((result), state);
                    cached = state;
                }
            }

            // The holder is replaced on every call, even when an existing load is reused.
            processor.holder = (SharedState) cached;
            future = (DelegatingFuture) processor.pendingFuture;

            // If a load is already pending, that stored future is used as is, without the
            // non-cancellable wrapping below.
            if (future == null) {
                Loader block = new Loader(context, null);

                result = processor.sourceFuture;

                DelegatingFuture future1;
                // An existing DelegatingFuture is reused; any other AsyncResult is wrapped so it
                // can feed submitListenable.
                if (result instanceof DelegatingFuture) {
                    future1 = (DelegatingFuture) result;
                } else {
                    future1 = new DelegatingFuture((AsyncResult) result);
                }
                ModifierLambda cl = new ModifierLambda(block, 24);

                ExecutorHolder cl2 = ExecutorHolder.executor();

                // First stage: maps the source result through a Loader-based lambda on the
                // ExecutorHolder executor.
                TransformingFuture futureImpl
                        = TapsignerHelpers.submitListenable(future1, new MapLambda(cl, 6), cl2);

                ActionWrapper step = new ActionWrapper(processor, block, context, 16);

                MapLambda cl3 = new MapLambda(step, 7);

                ExecutorHolder cl5 = ExecutorHolder.executor();
                // Second stage: passes the first stage's result to an ActionWrapper bound to this
                // processor, the Loader and the Context.
                DelegatingFuture future6 = TapsignerHelpers.submitListenable(
                                    futureImpl, new ByteBufferCache(cl3, 12), cl5);
                // Stored before the listener is added, so later calls find it while it is still
                // running.
                processor.pendingFuture = future6;
                ByteBufferCache cl4 = new ByteBufferCache(processor, 26);

                ExecutorHolder cl5_ = ExecutorHolder.executor();
                Listener runnable = new Listener(0, future6, cl4);
                future6.addListener(runnable, cl5_);
                // Callers get the makeNonCancellable wrapper, while pendingFuture keeps future6
                // itself.
                future = TapsignerHelpers.makeNonCancellable(future6);
            }
        }

        // This part runs outside the lock on every call, so each caller adds its own
        // error-reporting transform and task, even though the load itself is shared.
        DispatchFunction cl = new DispatchFunction(12);
        ErrorReporter err = new ErrorReporter(cl, 9);
        ExecutorHolder cl2 = ExecutorHolder.executor();

        TransformingFuture transformed
                = TapsignerHelpers.submitListenable(future, new ByteBufferCache(err, 12), cl2);
        // The listener's executor comes from BlendModes.getContextBlendMode applied to the
        // incoming Context, not from the stored dispatcher field.
        transformed.addListener(new ContextBoundTask
                (transformed,
                        function1,
                        function0,
                        executorService,
                        providerHolder3,
                        mutableState2,
                        contextBindingContext,
                        clock,
                        tracker,
                        configState,
                        cache,
                        atomicReference,
                        context2,
                        mutableState2_1,
                        flowRef,
                        flowRef2,
                        sinkRef,
                        executor,
                        function1_1,
                        flowRef3,
                        flowRef4),
                BlendModes.getContextBlendMode(context));

        // Returns at once, before the load or the task has finished.
        return contextBindingContext;
    }

}

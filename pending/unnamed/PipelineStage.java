/*
 * Holds a fixed set of arguments (UI state, gateway configuration, label, enabled flag, base URL,
 * token, and a group of callbacks and counting actions) and hands them all to
 * CollectionUtils.render each time it is invoked with a Composer. The constructor only stores
 * values, and invoke does the rendering, so one instance can be invoked repeatedly with the same
 * arguments.
 */
package unnamed;

/**
 * Implemented as a Function2 so callers can pass it as a two-argument function; the first argument
 * must be a Composer and the second an Integer.
 */
public final class PipelineStage implements Function2 {
    public final WalletUiState context;
    public final GatewayConfig config;
    public final String label;
    public final boolean enabled;
    public final String baseUrl;
    public final String token;
    public final ValueCallback onStart;
    public final ValueCallback onStop;
    public final ValueCallback onError;
    public final ValueCallback onRetry;
    public final ValueCallback onTimeout;
    public final Action startCount;
    public final Action stopCount;
    public final Action errorCount;
    public final Action retryCount;
    public final Action timeoutCount;
    public final ValueCallback onComplete;
    public final Action completeCount;
    public final Action flushCount;
    public final Action closeCount;
    public final Action resetCount;

    public PipelineStage(WalletUiState context, GatewayConfig config, String label, boolean enabled, String baseUrl, String token, ValueCallback onStart, ValueCallback onStop, ValueCallback onError, ValueCallback onRetry, ValueCallback onTimeout, Action startCount, Action stopCount, Action errorCount, Action retryCount, Action timeoutCount, ValueCallback onComplete, Action completeCount, Action flushCount, Action closeCount, Action resetCount, int changed) {
        this.context = context;
        this.config = config;
        this.label = label;
        this.enabled = enabled;
        this.baseUrl = baseUrl;
        this.token = token;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onError = onError;
        this.onRetry = onRetry;
        this.onTimeout = onTimeout;
        this.startCount = startCount;
        this.stopCount = stopCount;
        this.errorCount = errorCount;
        this.retryCount = retryCount;
        this.timeoutCount = timeoutCount;
        this.onComplete = onComplete;
        this.completeCount = completeCount;
        this.flushCount = flushCount;
        this.closeCount = closeCount;
        this.resetCount = resetCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Flags come from the constant 9 rather than from the incoming value, so every call passes
        // the same flags to render.
        int flags = ComposeFlags.resolve(9);
        // Arguments are positional and many share a type (ValueCallback, Action), so reordering
        // them here would still compile but would route callbacks and counters into the wrong
        // slots.
        CollectionUtils.render(this.context, this.config, label, enabled, this.baseUrl, this.token, this.onStart, this.onStop, this.onError, this.onRetry, this.onTimeout, this.startCount, this.stopCount, this.errorCount, this.retryCount, this.timeoutCount, this.onComplete, this.completeCount, this.flushCount, this.closeCount, this.resetCount, composer, flags);
        // The call is made only for its effect inside render, so the shared unit instance is
        // returned.
        return UnitValue.INSTANCE;
    }
}

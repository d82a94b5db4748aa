package unnamed;

/** Renders targets and delivers their results. */
public final class ContentRenderer {
    /**
     * Renders target with options, hands the result to sink and then tells callback; a failure
     * of the render is told to callback and nothing reaches sink.
     */
    public void render(RenderTarget target, RenderOptions options, RenderCallback callback, RenderSink sink) {
        Object result;
        try {
            result = target.render(options);
        } catch (RuntimeException e) {
            callback.onFailed(e);
            return;
        }
        sink.accept(result);
        callback.onRendered(result);
    }
}

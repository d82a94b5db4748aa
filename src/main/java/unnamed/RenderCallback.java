package unnamed;

/** Told when a render finished (with the result) or failed (with the error). */
public interface RenderCallback {
    void onRendered(Object result);

    void onFailed(Throwable error);
}

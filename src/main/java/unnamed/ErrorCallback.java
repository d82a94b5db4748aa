package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Completes one pending result exactly once: with a value (onSuccess) or with an error
 * (onError/setException). Later calls are ignored and return false.
 */
public final class ErrorCallback {
    /** What the callback was made for (a label or class), for diagnostics. */
    public Object tag;
    /** The result this callback completes. */
    public final CompletableFuture<Object> result = new CompletableFuture<>();

    /** Completes the result with value; false if it was already complete. */
    public boolean onSuccess(Object value) {
        return result.complete(value);
    }

    /** Completes the result with error; false if it was already complete. */
    public boolean onError(Throwable error) {
        return result.completeExceptionally(error);
    }

    /** Same as onSuccess (the name the camera frame delivery uses). */
    public boolean complete(Object value) {
        return onSuccess(value);
    }

    /** Same as onError (the name the camera frame delivery uses). */
    public boolean fail(Throwable error) {
        return onError(error);
    }

    /** Same as onError. */
    public boolean setException(Throwable error) {
        return onError(error);
    }

    @Override
    public String toString() {
        return "ErrorCallback(tag=" + tag + ", done=" + result.isDone() + ")";
    }
}

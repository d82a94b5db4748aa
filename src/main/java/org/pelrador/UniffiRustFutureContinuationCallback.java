package org.pelrador;

import com.sun.jna.Callback;

/**
 * Called by the native side when a polled future can make progress: data is the value given to
 * poll, pollResult 0 when the future is ready and 1 when it should be polled again.
 */
public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte pollResult);
}

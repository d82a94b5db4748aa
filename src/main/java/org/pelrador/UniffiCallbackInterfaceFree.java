package org.pelrador;

import com.sun.jna.Callback;

/**
 * Called by the native side when it drops its handle to a Java-implemented callback object.
 */
public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle);
}

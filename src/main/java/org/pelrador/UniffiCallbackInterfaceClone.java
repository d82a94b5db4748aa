package org.pelrador;

import com.sun.jna.Callback;

/**
 * Called by the native side for a second handle to a Java-implemented callback object.
 */
public interface UniffiCallbackInterfaceClone extends Callback {
    long callback(long handle);
}

package org.pelrador;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

/**
 * SyncScriptInspector.inspect as the native side calls it: the script as a handle and the total
 * as its raw 64 bits.
 */
public interface UniffiCallbackInterfaceSyncScriptInspectorMethod0 extends Callback {
    void callback(long uniffiHandle, long script, long total, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}

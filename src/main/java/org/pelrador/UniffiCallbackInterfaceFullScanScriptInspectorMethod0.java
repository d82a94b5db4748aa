package org.pelrador;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

/**
 * FullScanScriptInspector.inspect as the native side calls it: the keychain serialized, the
 * index as its raw 32 bits and the script as a handle.
 */
public interface UniffiCallbackInterfaceFullScanScriptInspectorMethod0 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue keychain, int index, long script, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}

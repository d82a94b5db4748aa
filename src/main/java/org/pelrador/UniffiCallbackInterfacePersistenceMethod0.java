package org.pelrador;

import com.sun.jna.Callback;
import com.sun.jna.ptr.LongByReference;

/**
 * Persistence.initialize as the native side calls it: the result goes to uniffiOutReturn as a
 * ChangeSet handle, the outcome to uniffiCallStatus.
 */
public interface UniffiCallbackInterfacePersistenceMethod0 extends Callback {
    void callback(long uniffiHandle, LongByReference uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}

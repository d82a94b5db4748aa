package org.pelrador;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

/**
 * Persistence.persist as the native side calls it, with a ChangeSet handle.
 */
public interface UniffiCallbackInterfacePersistenceMethod1 extends Callback {
    void callback(long uniffiHandle, long changeset, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}

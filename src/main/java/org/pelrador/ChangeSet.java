package org.pelrador;

/**
 * A set of changes to wallet state, as persisted and read back by a persister.
 */
public class ChangeSet extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public ChangeSet(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_changeset, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_changeset);
    }
}
